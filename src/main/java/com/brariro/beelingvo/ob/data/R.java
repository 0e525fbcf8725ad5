package com.brariro.beelingvo.ob.data;

public final class R {
  private R() {}
}
