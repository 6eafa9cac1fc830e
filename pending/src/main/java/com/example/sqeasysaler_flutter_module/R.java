package com.example.sqeasysaler_flutter_module;

public final class R {
  private R() { }
}
