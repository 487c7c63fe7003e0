// Stand-in for the VR renderer library's tap callback (obfuscated name kept), which no registry
// serves: it is told of each single tap the renderer takes.
package com.b.a;

import android.view.MotionEvent;

public interface w {
    void a(MotionEvent e);
}
