// Stand-in: a one-method Glide manager interface under its minified name (b, a callback with no arguments).
package com.bumptech.glide.manager;

public interface g_2 {
    void b();
}
