// Stand-in for Iterable's in-app message under its minified name (g: its priority level).
package com.iterable.iterableapi;

public class j_2 {
    public double g;
}
