// Stand-in for the VR renderer library's surface callback (obfuscated name kept), which no
// registry serves: it is told the Surface that the video should be drawn into.
package com.b.a;

import android.view.Surface;

public interface y {
    void a(Surface surface);
}
