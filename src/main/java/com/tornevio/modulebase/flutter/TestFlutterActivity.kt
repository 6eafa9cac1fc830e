/*
 * Subclass of FlutterBoostActivity whose onCreate only calls the parent, so it behaves exactly
 * like FlutterBoostActivity.
 */
package com.tornevio.modulebase.flutter

import android.os.Bundle
import com.idlefish.flutterboost.containers.FlutterBoostActivity

class TestFlutterActivity:FlutterBoostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
   }
