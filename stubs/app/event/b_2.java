// Stands in for Amplitude's EventOptions under R8's name: its options as the public fields the copied BaseEvent (EventData) reads (the library keeps them private).
package app.event;

import java.util.Map;

import xq.q;

public class b_2 {
    public String a, b, f, i, j, k, l, m, n, o, p, q_2, r, s, t, u, v, w, x, y, z, A, B, C, I, J, M;
    public Long c, d, e;
    public Double g, h, F, G;
    public Integer H;
    public g_2 D;
    public f_2 E;
    public Map K;
    public q L;
}
