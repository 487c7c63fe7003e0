// Stand-in for the VR renderer library's unsupported-mode callback (obfuscated name kept), which
// no registry serves: it is told the mode that this device cannot switch to.
package com.b.a;

public interface x {
    void a(int mode);
}
