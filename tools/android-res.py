#!/usr/bin/env python3
"""Resource step of the Maven build (run from the repo root in phase generate-sources).

What it does, with every path relative to the current directory:
  1. Unzips each AAR of target/aar (runtime) and target/aar-test (test-only) into
     target/aar-unpacked/<name>, and extracts its classes.jar and libs/*.jar into
     target/aar-classes (linked into target/classes on every run) or target/test-classes (module-info.class and META-INF/MANIFEST.MF left out).
  2. Copies each AAR's res/ to target/aar-res/<name> and rewrites what Debian's aapt (v1) rejects:
     <id> -> <item type="id">; <macro> definitions dropped and @macro/x inlined; format dropped from
     <attr name="android:..."> redeclarations; <dimen>30%</dimen> -> <item type="dimen">;
     framework attrs that the API 29 framework apk lacks (android:lStar ...) dropped from
     styleables, style items and XML attributes; missing @android:color/x (system_*) -> a plain
     colour; @id/x in library XML files -> @+id/x (forward references).
  3. Runs aapt (app res first, then the AARs' res) to make target/android/resources.ap_ and R.txt.
     The manifest given to aapt is src/main/AndroidManifest.xml (or a minimal one) plus the
     <activity> elements of test-only AARs (e.g. Compose's ComponentActivity).
  4. Writes R.java for the app package and the extra packages (each AAR's package with a
     non-empty R.txt, plus OTHER_R_PACKAGES) into target/generated-sources/r from R.txt (public static final fields), putting the dropped framework attrs back into the
     styleable arrays with ids from android-all's android.R$attr (javap -constants).
  5. Writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
A stamp file (target/android/stamp) skips all of it when no input changed.
Needs: apt-get install aapt android-framework-res; a JDK (javap); an android-all jar, found in
$ANDROID_ALL_JAR, --android-all JAR, or under the local Maven repository (--m2 DIR, ~/.m2/repository).
Exits non-zero on any failure (aapt errors included).
"""
import argparse, glob, hashlib, json, os, re, shutil, subprocess, sys, zipfile

APP_PACKAGE = "com.brariro.beelingvo"
OTHER_R_PACKAGES = ["com.brariro.beelingvo.ob", "com.jalnenex.books", "com.jalnenex.beelingvo.common",
                    "com.jalnenex.commoncompose", "app.onboarding", "com.facebook"]
FRAMEWORK_APK = "/usr/share/android-framework-res/framework-res.apk"
T = os.environ.get("BUILD_DIR", "target")
AAR_DIRS = [(T + "/aar", T + "/aar-classes"), (T + "/aar-test", T + "/test-classes")]
OUT = T + "/android"
R_OUT = T + "/generated-sources/r"
PLAIN_COLOUR = "#ff808080"
MINIMAL_MANIFEST = ('<?xml version="1.0" encoding="utf-8"?>\n'
                    '<manifest xmlns:android="http://schemas.android.com/apk/res/android"'
                    ' package="%s">\n    <application>\n    </application>\n</manifest>\n' % APP_PACKAGE)


def die(msg):
    sys.exit("android-res: ERROR: " + msg)


def log(msg):
    print("android-res: " + msg, flush=True)


def tree_stats(root):
    out = []
    for d, _, files in os.walk(root):
        for f in files:
            p = os.path.join(d, f)
            st = os.stat(p)
            out.append((os.path.relpath(p, root), st.st_size, st.st_mtime_ns))
    return sorted(out)


def aar_list():
    return [(a, cls) for d, cls in AAR_DIRS for a in sorted(glob.glob(os.path.join(d, "*.aar")))]


def stamp_of(aars, manifest, res_dir, assets_dir):
    h = hashlib.sha1()
    with open(os.path.abspath(__file__), "rb") as f:
        h.update(f.read())
    for a, cls in aars:  # by content: a re-copied AAR may get a new mtime on every build
        with open(a, "rb") as f:
            h.update(repr((a, cls, hashlib.sha1(f.read()).hexdigest())).encode())
    for p in (manifest, res_dir, assets_dir):
        h.update(repr((p, tree_stats(p) if os.path.isdir(p) else
                       os.stat(p).st_mtime_ns if os.path.exists(p) else None)).encode())
    return h.hexdigest()


# ---------------------------------------------------------------- 1. unpack
def unpack(aar, classes_dir, kotlin_modules):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(T + "/aar-unpacked", name)
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")] + sorted(glob.glob(os.path.join(dest, "libs", "*.jar")))
    for jar in filter(os.path.isfile, jars):
        with zipfile.ZipFile(jar) as z:
            for e in z.infolist():
                if e.is_dir() or e.filename.endswith("module-info.class") or e.filename == "META-INF/MANIFEST.MF":
                    continue
                if e.filename.endswith(".kotlin_module"):  # one per library; a clash would lose one
                    if e.filename in kotlin_modules:
                        log("WARNING: %s in %s and %s" % (e.filename, kotlin_modules[e.filename], name))
                    kotlin_modules[e.filename] = name
                z.extract(e, classes_dir)
    return name, dest


def link_classes():
    """The libraries' classes go into the compile output afresh on each build (the build empties it
    first, so no class of a file that is now held out stays behind)."""
    shutil.copytree(T + "/aar-classes", T + "/classes", copy_function=os.link, dirs_exist_ok=True)


def aar_package(dest):
    with open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8") as f:
        m = re.search(r'<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"', f.read())
    return m.group(1) if m else None


# ---------------------------------------------------------------- 2. rewrites
def framework_resources():
    """Names ('attr/lStar', 'color/white', ...) that the framework apk defines."""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK_APK], capture_output=True, text=True)
    if out.returncode:
        die("aapt dump of the framework apk failed:\n" + out.stderr)
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/\w+):", out.stdout))


class Rewriter:
    def __init__(self, fw):
        self.fw = fw
        self.macros = {}
        self.dropped = {}  # styleable -> set of framework attr names dropped from it

    def new_attr(self, name):
        return "attr/" + name not in self.fw

    def collect_macros(self, res_dir):
        for p in glob.glob(os.path.join(res_dir, "values*", "*.xml")):
            text = read(p)
            for n, v in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', text, re.S):
                self.macros[n] = v.strip()

    def resolve_macros(self):
        for _ in range(10):
            changed = False
            for n, v in self.macros.items():
                v2 = self.inline_macros(v)
                changed |= v2 != v
                self.macros[n] = v2
            if not changed:
                return

    def inline_macros(self, text):
        return re.sub(r"@macro/(\w+)", lambda m: self.macros.get(m.group(1), m.group(0)), text)

    def common(self, text):
        text = self.inline_macros(text)
        return re.sub(r"@android:color/(\w+)",
                      lambda m: m.group(0) if "color/" + m.group(1) in self.fw else PLAIN_COLOUR, text)

    def values(self, text):
        text = re.sub(r"\s*<macro\s+name=\"[^\"]+\"\s*>.*?</macro>", "", text, flags=re.S)
        text = self.common(text)
        text = re.sub(r"<id(\s[^>]*?)\s*/>", r'<item type="id"\1/>', text)
        text = re.sub(r"<id(\s[^>]*?)>\s*</id>", r'<item type="id"\1/>', text)
        text = re.sub(r"<dimen(\s[^>]*)>(\s*-?[0-9.]+%p?\s*)</dimen>", r'<item type="dimen"\1>\2</item>', text)
        # format on a redeclared framework attr
        text = re.sub(r'<attr\s[^>]*name="android:[^"]*"[^>]*>',
                      lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
        text = re.sub(r'(<declare-styleable\s+name="([^"]+)"[^>]*>)(.*?)(</declare-styleable>)',
                      self._styleable, text, flags=re.S)
        # style items naming a framework attr newer than the apk
        return re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                      lambda m: "" if self.new_attr(m.group(1)) else m.group(0), text, flags=re.S)

    def _styleable(self, m):
        name = m.group(2)

        def drop(a):
            if not self.new_attr(a.group(1)):
                return a.group(0)
            self.dropped.setdefault(name, set()).add(a.group(1))
            return ""
        body = re.sub(r'\s*<attr\s+name="android:(\w+)"[^>]*?(/>|>.*?</attr>)', drop, m.group(3), flags=re.S)
        return m.group(1) + body + m.group(4)

    def xml(self, text):
        text = self.common(text)
        text = re.sub(r'(?<=\s)android:(\w+)\s*=\s*"[^"]*"',
                      lambda m: "" if self.new_attr(m.group(1)) else m.group(0), text)
        return text.replace('"@id/', '"@+id/')


def read(p):
    with open(p, encoding="utf-8", errors="surrogateescape") as f:
        return f.read()


def rewrite_res(src, dest, rw):
    shutil.rmtree(dest, ignore_errors=True)
    shutil.copytree(src, dest)
    for p in glob.glob(os.path.join(dest, "*", "*.xml")):
        folder = os.path.basename(os.path.dirname(p))
        if folder.startswith("raw"):
            continue
        text = read(p)
        new = rw.values(text) if folder.startswith("values") else rw.xml(text)
        if new != text:
            with open(p, "w", encoding="utf-8", errors="surrogateescape") as f:
                f.write(new)


# ---------------------------------------------------------------- 3. manifest and aapt
def write_manifest(test_aar_dirs):
    src = "src/main/AndroidManifest.xml"
    text = read(src) if os.path.isfile(src) else MINIMAL_MANIFEST
    path = os.path.join(OUT, "AndroidManifest.xml")
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)
    return path


def run_aapt(manifest, res_dirs, assets):
    """aapt's R.txt and apk don't depend on --extra-packages (checked: same bytes), and we write the R
    classes ourselves, so it isn't passed: with ~30 packages it made aapt 13 s instead of 2 s."""
    rj = os.path.join(OUT, "aapt-r")
    shutil.rmtree(rj, ignore_errors=True)
    if os.path.exists(os.path.join(OUT, "R.txt")):
        os.remove(os.path.join(OUT, "R.txt"))
    os.makedirs(rj)
    cmd = ["aapt", "package", "-f", "-m", "--no-crunch", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK_APK]
    for r in res_dirs:
        cmd += ["-S", r]
    if assets:
        cmd += ["-A", assets]
    cmd += ["-J", rj, "--output-text-symbols", OUT,
            "-F", os.path.join(OUT, "resources.ap_")]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        sys.stderr.write(p.stdout + p.stderr)
        die("aapt failed (exit %d): %s" % (p.returncode, " ".join(cmd)))
    if p.stderr.strip():
        log("aapt said:\n" + p.stderr.strip()[:4000])


# ---------------------------------------------------------------- 4. R.java
def android_all_jar(args):
    if args.android_all:
        return args.android_all
    repo = args.m2 or os.path.expanduser("~/.m2/repository")
    jars = [j for j in glob.glob(os.path.join(repo, "org/robolectric/android-all*/*/android-all*.jar"))
            if not j.endswith(("-sources.jar", "-javadoc.jar"))]
    if not jars:
        die("no android-all jar under %s (give --android-all or ANDROID_ALL_JAR)" % repo)

    def api(jar):  # version dirs look like 15-robolectric-12650502
        m = re.match(r"\d+", os.path.basename(os.path.dirname(jar)))
        return int(m.group()) if m else 0
    return max(jars, key=lambda j: (api(j), j))


def framework_attr_ids(jar):
    p = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$attr"], capture_output=True, text=True)
    if p.returncode:
        die("javap on %s failed:\n%s" % (jar, p.stderr))
    return {n: int(v) for n, v in re.findall(r"public static final int (\w+) = (-?\d+);", p.stdout)}


def parse_r_txt(path):
    """[(type, [field lines...])] in R.txt order; styleables as (name, ids, [(attr field, index)])."""
    types, styleables = {}, []
    if not os.path.isfile(path):  # aapt writes none when there are no resources at all
        return types, styleables
    for line in open(path, encoding="utf-8"):
        line = line.strip()
        if not line:
            continue
        m = re.match(r"int\[\] styleable (\w+) \{(.*)\}$", line)
        if m:
            ids = [int(x, 16) for x in m.group(2).replace(",", " ").split()]
            styleables.append([m.group(1), ids, []])
            types.setdefault("styleable", [])
            continue
        kind, typ, name, val = line.split(None, 3)
        if typ == "styleable":
            styleables[-1][2].append((name, int(val)))
        else:
            types.setdefault(typ, []).append((name, val))
    return types, styleables


def fix_styleables(styleables, dropped, fw_ids):
    """Put dropped framework attrs back into styleable arrays (sorted by id, indices renumbered)."""
    for st in styleables:
        name, ids, fields = st
        extra = dropped.get(name)
        if not extra:
            continue
        by_index = {i: f for f, i in fields}
        entries = [(ids[i], by_index.get(i)) for i in range(len(ids))]
        for a in sorted(extra):
            if a not in fw_ids:
                die("framework attr android:%s (dropped from styleable %s) not in android-all" % (a, name))
            entries.append((fw_ids[a], "%s_android_%s" % (name, a)))
        entries.sort(key=lambda e: e[0] & 0xffffffff)
        st[1] = [e[0] for e in entries]
        st[2] = [(f, i) for i, (_, f) in enumerate(entries) if f]


def r_java(package, types, styleables):
    out = ["/* Generated by tools/android-res.py from aapt's R.txt. Do not edit. */",
           "package %s;" % package, "", "public final class R {"]
    for typ, fields in types.items():
        out.append("    public static final class %s {" % typ)
        if typ == "styleable":
            for name, ids, idx in styleables:
                out.append("        public static final int[] %s = { %s };" %
                           (name, ", ".join("0x%08x" % (i & 0xffffffff) for i in ids)))
                out += ["        public static final int %s = %d;" % (f, i) for f, i in idx]
        else:
            out += ["        public static final int %s = %s;" % (n, v) for n, v in fields]
        out.append("    }")
    out.append("}")
    return "\n".join(out) + "\n"


def write_r(packages, types, styleables):
    shutil.rmtree(R_OUT, ignore_errors=True)
    for pkg in packages:
        d = os.path.join(R_OUT, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
            f.write(r_java(pkg, types, styleables))


# ---------------------------------------------------------------- 5. Robolectric config
def write_test_config(manifest, assets):
    d = T + "/test-classes/com/android/tools"
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n"
                "android_custom_package=%s\n" % (os.path.abspath(manifest), os.path.abspath(assets),
                                                 os.path.abspath(os.path.join(OUT, "resources.ap_")), APP_PACKAGE))


def main():
    ap = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    ap.add_argument("--android-all", default=os.environ.get("ANDROID_ALL_JAR"), help="android-all jar")
    ap.add_argument("--m2", help="local Maven repository (default ~/.m2/repository)")
    ap.add_argument("--force", action="store_true", help="ignore the stamp")
    args = ap.parse_args()
    for tool in ("aapt", "javap"):
        if not shutil.which(tool):
            die("%s not found (apt-get install aapt android-framework-res; a JDK)" % tool)
    if not os.path.isfile(FRAMEWORK_APK):
        die(FRAMEWORK_APK + " missing (apt-get install android-framework-res)")

    res_dir, assets_dir = "src/main/res", "src/main/assets"
    aars = aar_list()
    stamp = stamp_of(aars, "src/main/AndroidManifest.xml", res_dir, assets_dir)
    stamp_file = os.path.join(OUT, "stamp")
    outputs = [os.path.join(OUT, "resources.ap_"), R_OUT, T + "/aar-unpacked", T + "/aar-classes",
               T + "/test-classes/com/android/tools/test_config.properties"]
    if not args.force and all(map(os.path.exists, outputs)) and os.path.isfile(stamp_file) \
            and read(stamp_file).strip() == stamp:
        log("inputs unchanged, skipping (%d AARs)" % len(aars))
        link_classes()
        return
    if os.path.exists(stamp_file):
        os.remove(stamp_file)
    os.makedirs(OUT, exist_ok=True)

    fw = framework_resources()
    rw = Rewriter(fw)
    unpacked, kotlin_modules = [], {}  # (name, dir, package or None, test-only); module -> AAR
    for aar, cls in aars:
        name, dest = unpack(aar, cls, kotlin_modules)
        r_txt = os.path.join(dest, "R.txt")
        has_r = os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0
        unpacked.append((name, dest, aar_package(dest) if has_r else None, cls == T + "/test-classes"))
        if os.path.isdir(os.path.join(dest, "res")):
            rw.collect_macros(os.path.join(dest, "res"))
    rw.resolve_macros()
    res_dirs = [res_dir] if os.path.isdir(res_dir) else []
    shutil.rmtree(T + "/aar-res", ignore_errors=True)
    for name, dest, _, _ in unpacked:
        if os.path.isdir(os.path.join(dest, "res")):
            out = os.path.join(T + "/aar-res", name)
            rewrite_res(os.path.join(dest, "res"), out, rw)
            res_dirs.append(out)
    log("%d AARs unpacked, %d res folders, %d macros inlined, framework attrs put back: %s" % (
        len(unpacked), len(res_dirs), len(rw.macros),
        ", ".join(sorted({a for s in rw.dropped.values() for a in s})) or "none"))

    extra = []
    for pkg in [p for _, _, p, _ in unpacked if p] + OTHER_R_PACKAGES:
        if pkg != APP_PACKAGE and pkg not in extra:
            extra.append(pkg)
    manifest = write_manifest([d for _, d, _, test in unpacked if test])
    if os.path.isdir(assets_dir):
        assets = assets_dir
    else:
        assets = os.path.join(OUT, "assets")
        os.makedirs(assets, exist_ok=True)
    run_aapt(manifest, res_dirs, assets_dir if os.path.isdir(assets_dir) else None)

    types, styleables = parse_r_txt(os.path.join(OUT, "R.txt"))
    if rw.dropped:
        jar = android_all_jar(args)
        fix_styleables(styleables, rw.dropped, framework_attr_ids(jar))
    write_r([APP_PACKAGE] + extra, types, styleables)
    write_test_config(manifest, assets)
    link_classes()
    with open(stamp_file, "w") as f:
        f.write(stamp + "\n")
    log("wrote %s, R.java for %d packages in %s" % (os.path.join(OUT, "resources.ap_"), 1 + len(extra), R_OUT))


if __name__ == "__main__":
    main()
