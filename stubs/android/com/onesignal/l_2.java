// Stand-in for a OneSignal SDK type under its short name: what the SDK's influence trackers are built
// over (its preferences, logger and clock); no member of it is called here.
package com.onesignal;

public interface l_2 {
}
