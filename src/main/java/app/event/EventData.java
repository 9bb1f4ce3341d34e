/*
 * Extends b_2 with an event type, four property maps and an attempt count, and adds validity and
 * merge rules. isValid passes when either inherited a or b is set, and getEventType fails when
 * eventType was never assigned. The subclasses shown override getEventType, and GroupIdentifyEvent
 * also overrides isValid. mergeFrom overlays another b_2 onto this one field by field, so repeated
 * calls layer options, and the later call wins wherever it supplies a value.
 */
package app.event;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.event.b_2;
import app.event.f_2;
import app.event.g_2;

import xq.q;

public class EventData extends b_2 {

    /**
     * Read through getEventType, which throws while this is still null; the subclasses shown
     * return their own eventName instead.
     */
    public String eventType;

    /**
     * GroupIdentifyEvent counts as valid only when this and setOnceProperties are both non-null.
     */
    public Map<String, Object> groupProperties;


    public Map<String, Object> setOnceProperties;


    public Map<String, Object> eventProperties;

    /**
     * Primitive int, so it starts at 0; mergeFrom never touches it.
     */
    public int attempts;

    public boolean isValid() {
        // True when at least one of the inherited a or b is non-null; for example, a null a and a
        // set b still count as valid. eventType and the property maps play no part here.
        return a != null || b != null;
    }


    public String getEventType() {
        String type = eventType;
        if (type == null) {
            // The Kotlin intrinsic always throws UninitializedPropertyAccessException naming
            // eventType, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("eventType");
            throw null;
        }
        return type;
    }

    /**
     * Not read by isValid, getEventType or mergeFrom.
     */
    public Map<String,Object>  userProperties;

    // Copies every option that is set on the other event onto this one.
    public final void mergeFrom(b_2 other) {
        // Only b_2's own fields are overlaid; eventType, attempts and the four property maps
        // declared here stay as they are. A null other throws NullPointerException on this first
        // read. A null field in other never clears the value held here.
        String otherA = other.a;
        if (otherA != null) {
            a = otherA;
        }

        String otherB = other.b;
        if (otherB != null) {
            b = otherB;
        }

        // Numbers in other are read as Number and stored through longValue here, or through
        // doubleValue or intValue further down, so each value is converted to the kind of its
        // target field.
        Number otherC = other.c;
        if (otherC != null) {
            c = otherC.longValue();
        }

        Number otherD = other.d;
        if (otherD != null) {
            d = otherD.longValue();
        }

        String otherF = other.f;
        if (otherF != null) {
            f = otherF;
        }

        Number otherG = other.g;
        if (otherG != null) {
            g = otherG.doubleValue();
        }

        Number otherH = other.h;
        if (otherH != null) {
            h = otherH.doubleValue();
        }

        String otherI = other.i;
        if (otherI != null) {
            i = otherI;
        }

        String otherJ = other.j;
        if (otherJ != null) {
            j = otherJ;
        }

        String otherK = other.k;
        if (otherK != null) {
            k = otherK;
        }

        String otherL = other.l;
        if (otherL != null) {
            l = otherL;
        }

        String otherM = other.m;
        if (otherM != null) {
            m = otherM;
        }

        String otherN = other.n;
        if (otherN != null) {
            n = otherN;
        }

        String otherO = other.o;
        if (otherO != null) {
            o = otherO;
        }

        String otherP = other.p;
        if (otherP != null) {
            p = otherP;
        }

        String otherQ2 = other.q_2;
        if (otherQ2 != null) {
            q_2 = otherQ2;
        }

        String otherR = other.r;
        if (otherR != null) {
            r = otherR;
        }

        String otherS = other.s;
        if (otherS != null) {
            s = otherS;
        }

        String otherT = other.t;
        if (otherT != null) {
            t = otherT;
        }

        String otherU = other.u;
        if (otherU != null) {
            u = otherU;
        }

        String otherV = other.v;
        if (otherV != null) {
            v = otherV;
        }

        String otherW = other.w;
        if (otherW != null) {
            w = otherW;
        }

        String otherX = other.x;
        if (otherX != null) {
            x = otherX;
        }

        String otherY = other.y;
        if (otherY != null) {
            y = otherY;
        }

        String otherZ = other.z;
        if (otherZ != null) {
            z = otherZ;
        }

        String otherUpperA = other.A;
        if (otherUpperA != null) {
            A = otherUpperA;
        }

        String otherUpperB = other.B;
        if (otherUpperB != null) {
            B = otherUpperB;
        }

        String otherUpperC = other.C;
        if (otherUpperC != null) {
            C = otherUpperC;
        }

        // D, E, K and L are assigned by reference, so this event and other then share the same
        // objects; a later change to other's K map shows up here too.
        g_2 otherUpperD = other.D;
        if (otherUpperD != null) {
            D = otherUpperD;
        }

        f_2 otherUpperE = other.E;
        if (otherUpperE != null) {
            E = otherUpperE;
        }

        Number otherUpperF = other.F;
        if (otherUpperF != null) {
            F = otherUpperF.doubleValue();
        }

        Number otherUpperG = other.G;
        if (otherUpperG != null) {
            G = otherUpperG.doubleValue();
        }

        Number otherUpperH = other.H;
        if (otherUpperH != null) {
            // intValue truncates, so a Number holding 2.9 is stored as 2, and a long above
            // Integer.MAX_VALUE wraps around.
            H = otherUpperH.intValue();
        }

        String otherUpperI = other.I;
        if (otherUpperI != null) {
            I = otherUpperI;
        }

        String otherUpperJ = other.J;
        if (otherUpperJ != null) {
            J = otherUpperJ;
        }

        Map otherUpperK = other.K;
        if (otherUpperK != null) {
            K = otherUpperK;
        }

        q otherUpperL = other.L;
        if (otherUpperL != null) {
            L = otherUpperL;
        }

        String otherUpperM = other.M;
        if (otherUpperM != null) {
            M = otherUpperM;
        }

        Number otherE = other.e;
        if (otherE != null) {
            e = otherE.longValue();
        }
    }
}
