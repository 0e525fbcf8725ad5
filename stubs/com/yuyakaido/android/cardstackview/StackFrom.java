// Stand-in for the card stack view library (com.yuyakaido.android:card-stack-view, not served by
// Maven Central): the side the cards behind the top card are stacked towards.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None,
    Top,
    TopAndLeft,
    TopAndRight,
    Bottom,
    BottomAndLeft,
    BottomAndRight,
    Left,
    Right
}
