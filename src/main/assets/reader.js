// Page script of the book reader: puts each word in its own span, reports a tapped word's frame
// and text to the app ("x;y;width;height;word", CSS pixels in the viewport) and, once loaded, the
// page height (the app's JavaScript interface is "Android").
(function () {
  var walker = document.createTreeWalker(document.body, NodeFilter.SHOW_TEXT, null);
  var nodes = [];
  while (walker.nextNode()) {
    nodes.push(walker.currentNode);
  }
  nodes.forEach(function (node) {
    var fragment = document.createDocumentFragment();
    node.nodeValue.split(/(\s+)/).forEach(function (part) {
      if (/^\s*$/.test(part)) {
        fragment.appendChild(document.createTextNode(part));
      } else {
        var span = document.createElement('span');
        span.className = 'w';
        span.textContent = part;
        fragment.appendChild(span);
      }
    });
    node.parentNode.replaceChild(fragment, node);
  });
  document.body.addEventListener('click', function (event) {
    var target = event.target;
    if (target.className !== 'w') {
      return;
    }
    var r = target.getBoundingClientRect();
    Android.wordFrame([r.left, r.top, r.width, r.height, target.textContent].join(';'));
  });
  window.addEventListener('load', function () {
    Android.processHeight(String(Math.round(document.body.scrollHeight)));
  });
})();
