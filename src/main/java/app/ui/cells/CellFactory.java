/*
 * Gathers several unrelated static helpers and interface methods in one class that has no instance
 * state. The pointer helpers read a PointerChange's pressed flags and positions to detect press
 * and release, test whether a pointer lies outside a packed width/height size (optionally widened
 * by padding), and measure movement since the previous event. poly1305Mac computes a 16-byte
 * Poly1305 tag over a message with a 32-byte one-time key, using readLittleEndian32 and
 * writeLittleEndian32 to convert between bytes and words. createViewHolder maps a layout resource
 * id to the holder class that binds it, and the remaining overrides return the time, test for the
 * main thread or delegate.
 */
package app.ui.cells;

import android.os.Looper;
import android.view.View;

import com.valbemex.client.R;
import com.google.android.gms.internal.measurement.ha_2;

import java.util.Arrays;
import java.util.List;

import pointer.PointerChange;

import geometry.Offsets;
import geometry.Sizes;

import unit.IntSizes;

import config.ValueSupplier;
import measurement.ViewModel;

import app.activity.callbacks.NoItemsViewHolder;

import adapter.BindingViewHolder;
import adapter.ViewHolderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class CellFactory implements ViewHolderFactory, io.sentry.util.thread.b_2, io.sentry.transport.d_2, ValueSupplier {
    /**
     * The class declares no instance fields, so these three instances behave the same and differ
     * only in identity.
     */
    public static final CellFactory primaryInstance = new CellFactory();
    public static final CellFactory sharedInstance = new CellFactory();
    public static final CellFactory defaultInstance = new CellFactory();

    /**
     * True only on the change where the pointer goes from released to pressed.
     */
    public static final boolean isStartHandleOnly(PointerChange change) {
        Intrinsics.checkNotNullParameter(change, "<this>");
        return !change.previousPressed && change.pressed;
    }

    /**
     * True only on the change where the pointer goes from pressed to released.
     */
    public static final boolean isEndHandleOnly(PointerChange change) {
        Intrinsics.checkNotNullParameter(change, "<this>");
        return change.previousPressed && !change.pressed;
    }

    @Override
    public Object get() {
        // Reading the list makes sure ViewModel is initialized first.
        List entries = ViewModel.ENTRIES;
        return ha_2.z.a().k();
    }

    /**
     * Evaluates the message, in 16-byte blocks, as a polynomial in r modulo p = 2^130 - 5 and then
     * adds s; the first 16 key bytes give r and the last 16 give s. An empty message skips the
     * loop, so the tag is just s. A null key or message fails with NullPointerException.
     */
    public static byte[] poly1305Mac(byte[] key, byte[] message) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        // Clamped r, split into 26-bit limbs.
        long r0 = readLittleEndian32(key, 0) & 0x3ffffffL;
        // Limb k starts at bit 26*k: reading from byte 3 and shifting right by 2 lands on bit 26,
        // and so on; the masks also clear the bits the Poly1305 clamp requires.
        long r1 = (readLittleEndian32(key, 3) >> 2) & 0x3ffff03L;
        long r2 = (readLittleEndian32(key, 6) >> 4) & 0x3ffc0ffL;
        long r3 = (readLittleEndian32(key, 9) >> 6) & 0x3f03fffL;
        long r4 = (readLittleEndian32(key, 12) >> 8) & 0xfffffL;
        // Since 2^130 is congruent to 5 modulo p, a product term that would land at or above limb
        // 5 wraps into the low limbs times 5, which these precomputed multiples supply.
        long s1 = r1 * 5L;
        long s2 = r2 * 5L;
        long s3 = r3 * 5L;
        long s4 = r4 * 5L;
        // The extra byte holds the 0x01 marker appended after each block's data, setting the bit
        // just above the data (bit 128 for a full block).
        byte[] block = new byte[17];
        int i = 0;
        long h0 = 0L;
        long h1 = 0L;
        long h2 = 0L;
        long h3 = 0L;
        long h4 = 0L;
        while (i < message.length) {
            // The last block may be shorter than 16 bytes; for example, a 20-byte message gives
            // blocks of 16 and 4.
            int min = Math.min(16, message.length - i);
            System.arraycopy(message, i, block, 0, min);
            block[min] = 1;
            if (min != 16) {
                // Bytes left over from the previous full block must be cleared after the marker,
                // or they would be added into the short block.
                Arrays.fill(block, min + 1, 17, (byte) 0);
            }
            long t0 = h0 + (readLittleEndian32(block, 0) & 0x3ffffffL);
            long t1 = h1 + ((readLittleEndian32(block, 3) >> 2) & 0x3ffffffL);
            long t2 = h2 + ((readLittleEndian32(block, 6) >> 4) & 0x3ffffffL);
            long t3 = h3 + ((readLittleEndian32(block, 9) >> 6) & 0x3ffffffL);
            // Limb 4 covers bits 104 to 129, so a full block's marker at bit 128 enters as bit 24
            // of this limb; for a short block block[16] is 0 and the marker was read with the
            // data.
            long t4 = h4 + (((readLittleEndian32(block, 12) >> 8) & 0x3ffffffL) | (block[16] << 24));
            // Multiplies (h + block) by r limb by limb, pushing each partial carry (d >> 26) into
            // the next sum; with limbs near 26 bits and multipliers under about 29 bits, every sum
            // stays inside a signed long.
            long d0 = t4 * s1 + t3 * s2 + t2 * s3 + t1 * s4 + t0 * r0;
            long d1 = t4 * s2 + t3 * s3 + t2 * s4 + t1 * r0 + t0 * r1 + (d0 >> 26);
            long d2 = t4 * s3 + t3 * s4 + t2 * r0 + t1 * r1 + t0 * r2 + (d1 >> 26);
            long d3 = t4 * s4 + t3 * r0 + t2 * r1 + t1 * r2 + t0 * r3 + (d2 >> 26);
            long d4 = t4 * r0 + t3 * r1 + t2 * r2 + t1 * r3 + t0 * r4 + (d3 >> 26);
            h4 = d4 & 0x3ffffffL;
            // The overflow of limb 4 counts multiples of 2^130, so it wraps into limb 0 times 5;
            // limb 1 takes what carries out of limb 0 again, leaving h only partly reduced for the
            // next round.
            long carry = (d4 >> 26) * 5L + (d0 & 0x3ffffffL);
            i += 16;
            h2 = d2 & 0x3ffffffL;
            h3 = d3 & 0x3ffffffL;
            h0 = carry & 0x3ffffffL;
            h1 = (d1 & 0x3ffffffL) + (carry >> 26);
        }
        // Fully carry h.
        long carry2 = h2 + (h1 >> 26);
        h2 = carry2 & 0x3ffffffL;
        long carry3 = h3 + (carry2 >> 26);
        h3 = carry3 & 0x3ffffffL;
        long carry4 = h4 + (carry3 >> 26);
        h4 = carry4 & 0x3ffffffL;
        long carry0 = (carry4 >> 26) * 5L + h0;
        h0 = carry0 & 0x3ffffffL;
        h1 = (h1 & 0x3ffffffL) + (carry0 >> 26);
        // Compute h - p and keep it if it is not negative.
        long g0 = h0 + 5L;
        long g1 = h1 + (g0 >> 26);
        long g2 = h2 + (g1 >> 26);
        long g3 = h3 + (g2 >> 26);
        // 67108864 is 2^26, which in limb 4 stands for 2^130, so g = h + 5 - 2^130 = h - p, and a
        // negative g4 means h < p.
        long g4 = h4 + (g3 >> 26) - 67108864L;
        // The arithmetic shift yields all ones when g is negative and zero otherwise, choosing h
        // or g without a branch; for example, h equal to p gives g = 0, so the reduced value is 0.
        long mask = g4 >> 63;
        long notMask = ~mask;
        h0 = (h0 & mask) | (g0 & 0x3ffffffL & notMask);
        h1 = (h1 & mask) | (g1 & 0x3ffffffL & notMask);
        h2 = (h2 & mask) | (g2 & 0x3ffffffL & notMask);
        h3 = (g3 & 0x3ffffffL & notMask) | (h3 & mask);
        h4 = (g4 & notMask) | (h4 & mask);
        // Add s and serialize.
        long f0 = readLittleEndian32(key, 16) + ((h0 | (h1 << 26)) & 0xffffffffL);
        long f1 = readLittleEndian32(key, 20) + (((h1 >> 6) | (h2 << 20)) & 0xffffffffL) + (f0 >> 32);
        long f2 = readLittleEndian32(key, 24) + (((h2 >> 12) | (h3 << 14)) & 0xffffffffL) + (f1 >> 32);
        long f3 = (readLittleEndian32(key, 28) + (((h3 >> 18) | (h4 << 8)) & 0xffffffffL) + (f2 >> 32)) & 0xffffffffL;
        byte[] mac = new byte[16];
        writeLittleEndian32(mac, f0 & 0xffffffffL, 0);
        writeLittleEndian32(mac, f1 & 0xffffffffL, 4);
        writeLittleEndian32(mac, f2 & 0xffffffffL, 8);
        writeLittleEndian32(mac, f3, 12);
        return mac;
    }

    /**
     * size keeps the width in its high 32 bits, with the height read through IntSizes.height;
     * edges count as inside, so for a 100 by 50 size, (100, 50) is in bounds while (-0.5, 10) is
     * out.
     */
    public static final boolean isOutOfBoundsOffset(PointerChange change, long size) {
        Intrinsics.checkNotNullParameter(change, "$this$isOutOfBounds");
        long position = change.position;
        float x = Offsets.x(position);
        float y = Offsets.y(position);
        int height = IntSizes.height(size);
        return x < 0.0f || x > ((float) ((int) (size >> 32))) || y < 0.0f || y > ((float) height);
    }

    /**
     * For type 1 the allowed area grows by the padding width left and right and the padding height
     * top and bottom; for example, width 100 with padding width 10 accepts x from -10 to 110. Any
     * other type uses the plain bounds of isOutOfBoundsOffset.
     */
    public static final boolean isOutOfBoundsWithHandles(PointerChange change, long size, long padding) {
        Intrinsics.checkNotNullParameter(change, "$this$isOutOfBounds");
        if (change.type == 1) {
            long position = change.position;
            float x = Offsets.x(position);
            float y = Offsets.y(position);
            float left = -Sizes.width(padding);
            float right = Sizes.width(padding) + ((int) (size >> 32));
            float top = -Sizes.height(padding);
            float bottom = IntSizes.height(size) + Sizes.height(padding);
            if (x < left || x > right || y < top || y > bottom) {
                return true;
            }
            return false;
        }
        return isOutOfBoundsOffset(change, size);
    }

    /**
     * Returns the movement since the previous event, but Offsets.ZERO when the change is consumed
     * and ignoreConsumed is false.
     */
    public static final long getSelectionOffset(PointerChange change, boolean ignoreConsumed) {
        long offset = Offsets.subtract(change.position, change.previousPosition);
        if (ignoreConsumed || !change.isConsumed()) {
            return offset;
        }
        int i = Offsets.STABILITY;
        return Offsets.ZERO;
    }

    /**
     * Joins four bytes at offset, least significant first; the final mask turns the int, which is
     * negative when the top byte's high bit is set, into an unsigned value from 0 to 2^32 - 1.
     * Bytes offset to offset + 3 must exist.
     */
    public static long readLittleEndian32(byte[] bytes, int offset) {
        return ((bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16) | ((bytes[offset + 3] & 255) << 24)) & 0xffffffffL;
    }

    /**
     * Writes the low four bytes of value at offset, least significant first; higher bits are
     * discarded.
     */
    public static void writeLittleEndian32(byte[] out, long value, int offset) {
        long remaining = value;
        for (int i = 0; i < 4; i++) {
            out[offset + i] = (byte) (255 & remaining);
            remaining >>= 8;
        }
    }

    @Override
    public long h() {
        // Wall-clock time in milliseconds since the epoch.
        return System.currentTimeMillis();
    }

    /**
     * Compares the thread's id with the id of the main looper's thread.
     */
    @Override
    public boolean b(Thread thread) {
        return isMainThreadId(thread.getId());
    }

    public boolean isMainThreadId(long threadId) {
        return Looper.getMainLooper().getThread().getId() == threadId;
    }

    @Override
    public boolean d() {
        return io.sentry.util.thread.a_2.b(this);
    }

    /**
     * The view type is the layout resource id; a skeleton layout and its filled layout share one
     * holder class, which receives the id to tell them apart. Any id not listed falls back to
     * NoItemsViewHolder.
     */
    @Override
    public BindingViewHolder createViewHolder(View view, int i) {
        switch (i) {
            case R.layout.my_team_aggregate_skeleton_view:
            case R.layout.myteam_stat_aggregate_cell:
                return new MyTeamAggregateViewHolder(view, i);
            case R.layout.my_team_header_view_cell:
                return new MyTeamHeaderViewHolder(view);
            case R.layout.my_team_no_data_cell:
                return new MyTeamEmptyViewHolder(view);
            case R.layout.my_team_user_stat_skeleton_view:
            case R.layout.myteam_stat_user_cell:
                return new MyTeamUserStatViewHolder(view, i);
            case R.layout.my_team_user_stat_with_header_skeleton_view:
            case R.layout.myteam_direct_report_cell:
                return new MyTeamDirectReportViewHolder(view, i);
            default:
                return new NoItemsViewHolder(view);
        }
    }
}
