/*
 * Gathers unrelated static helpers and one singleton that acts as a font source, a view-holder
 * factory, a flag value source and an empty callback. To canonicalize a host, B sends IPv6
 * literals to the parser p and formats the 16 bytes it returns, while other hosts go through IDN
 * conversion and a character check. Server-driven content is built by w, which walks a
 * PrimitiveResponse tree and recurses into children, while q and r pull typed values out of loose
 * maps. The Compose helpers h, s and x must run inside composition and pair every start call on
 * the composer with an end call. x keeps cosine tables in static maps on BlurHashDecoder, which
 * later decodes reuse. p, r, w and z pass any failure on unchanged through rethrow.
 */
package androidx.activity;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.r2_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import adapter.BindingViewHolder;
import adapter.ViewHolderFactory;

import binding.ViewBoundValue;
import binding.ViewOwner;

import blurhash.BlurHashDecoder;

import buffers.TextBuffer;

import kotlinx.coroutines.channels.BufferOverflow;
import channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import channels.ChannelDefaults;
import channels.ConflatedChannel;
import channels.RendezvousChannel;
import channels.UnlimitedChannel;

import kotlin.collections.CollectionsKt;

import com.valbemex.client.R;
import com.seldevel.data.MoshiConfiguration;
import com.seldevel.data.remote.response.step.primitive.PrimitiveResponse;
import com.seldevel.data.remote.response.styling.StyleColorResponse;
import com.seldevel.data.remote.response.styling.StyleResponse;
import com.bumptech.glide.manager.g_2;
import com.google.android.gms.internal.measurement.ec_2;
import com.google.android.gms.internal.measurement.fc_2;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import compat.AppOpsCompat;
import compat.AppOpsCompatApi29;

import config.Option;

import app.di.DependencyException;

import kotlin.NoWhenBranchMatchedException;

import flags.FlagRegistry;
import flags.FlagValueSource;

import font.FontWeight;
import font.GenericFontFamily;
import font.PlatformTypefaces;

import foundation.DefaultMeasurePolicy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geometry.Sizes;

import androidx.compose.foundation.gestures.Orientation;

import app.activity.callbacks.NoItemsViewHolder;

import kotlin.jvm.internal.Intrinsics;
import intrinsics.TypeChecks;

import java.io.Serializable;
import java.net.IDN;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;

import json.JsonMapper;

import lambda.ComposableLambda;

import layout.Layouts;
import layout.ScaleFactor;

import lazy.LazyItemInfo;
import lazy.LazyLayoutInfo;

import app.logging.Logger;

import math.ComplexDouble;

import model.ItemContent;

import modifier.Modifier;

import node.UiNode;

import app.recognition.ui.ProgressViewHolder;
import app.recognition.ui.RecognitionInvalidModuleViewHolder;
import app.recognition.ui.RecognitionModuleItemViewHolder;

import kotlin.Result;

import runtime.Applier;
import runtime.Composer;

import saveable.SaveFunction;
import saveable.Savers;
import saveable.StateSaver;

import style.ComponentColor;
import style.ComponentSize;
import style.ImageStyle;

import support.MiscUtils;
import support.TextMapper;

import text.MatcherMatch;
import kotlin.text.StringsKt;

import unit.Density;
import unit.IntSizes;
import unit.LayoutDirection;

import util.HttpUtil;

/**
 * The four interface methods (get, createViewHolder, createNamed, createDefault, plus the empty b)
 * are reached through the shared instance y. Everything else is static and needs no instance, and
 * the class keeps no fields of its own, so calls share no state here.
 */
public final class i0_2 implements g_2, ViewHolderFactory, PlatformTypefaces, FlagValueSource {

    /**
     * Single shared instance; the class holds no per-instance state, so every caller can use this
     * one object.
     */
    public static final i0_2 y = new i0_2();

    // Canonicalizes a host: IPv6 literals are compressed, other names are converted to lower-case ASCII.
    public static final String B(String host) {
        // The receiver must be non-null; the Kotlin check throws before any parsing starts.
        Intrinsics.checkNotNullParameter(host, "<this>");
        int index = 0;
        // Any colon at all marks the host as an IPv6 literal, so a name containing a colon never
        // reaches the IDN path below.
        boolean isIpv6 = StringsKt.contains(host, ":", false);
        int longestRunStart = -1;
        String invalid = null;
        if (isIpv6) {
            InetAddress inetAddress;
            // Square brackets are cut off by narrowing the range handed to p, so "[::1]" and "::1"
            // parse the same way.
            if (StringsKt.startsWith(host, "[", false) && StringsKt.endsWith(host, "]", false)) {
                inetAddress = p(1, host.length() - 1, host);
            } else {
                inetAddress = p(0, host.length(), host);
            }
            // p returns null for a malformed literal, and B passes that null on as its own
            // rejection.
            if (inetAddress == null) {
                return null;
            }
            byte[] address = inetAddress.getAddress();
            // A 16-byte result is formatted by hand so the output is the compressed form, with one
            // run of zero groups written as "::".
            if (address.length == 16) {
                int longestRunLength = 0;
                int runEnd;
                // Finds the longest run of all-zero 16-bit groups. Stepping to runEnd + 2 jumps
                // past the run and past the non-zero group that ended it.
                for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                    for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {}
                    int runLength = runEnd - runStart;
                    // Only runs of at least two groups (4 bytes) qualify, and the strict
                    // comparison keeps the earliest of equally long runs. Example: for
                    // 2001:db8:0:0:1:0:0:1 the zero runs at bytes 4–7 and 10–13 both have length
                    // 4, so the run at byte 4 is the one compressed.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunStart = runStart;
                        longestRunLength = runLength;
                    }
                }
                TextBuffer buffer = new TextBuffer();
                while (index < address.length) {
                    // At the start of the chosen run only one colon is written here; the separator
                    // written before the next group supplies the second colon of "::".
                    if (index == longestRunStart) {
                        buffer.writeByte(':');
                        index += longestRunLength;
                        // When the run reaches the end of the address, nothing follows to add the
                        // second colon, so it is written here. An all-zero address becomes "::",
                        // and ::1 comes out as "::" followed by the last group.
                        if (index == 16) {
                            buffer.writeByte(':');
                        }
                        continue;
                    }
                    // Every group after the first is preceded by a colon separator.
                    if (index > 0) {
                        buffer.writeByte(':');
                    }
                    byte high = address[index];
                    byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
                    // The two bytes are joined into one unsigned 16-bit group. Masking with 0xff
                    // stops Java's signed bytes from sign-extending into the high bits.
                    buffer.writeHex((high & 0xff) << 8 | address[index + 1] & 0xff);
                    index += 2;
                }
                return buffer.readText();
            }
            // InetAddress.getByAddress turns IPv4-mapped 16-byte addresses into a 4-byte
            // Inet4Address, so such literals come back as dotted IPv4 text. Any other length is
            // treated as impossible.
            if (address.length != 4) {
                throw new AssertionError("Invalid IPv6 address: '" + host + "'");
            }
            return inetAddress.getHostAddress();
        }
        try {
            // Converts Unicode labels to their ASCII (punycode) form. Names that IDN rejects throw
            // IllegalArgumentException, which is caught below so B returns null.
            final String ascii = IDN.toASCII(host);
            Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(host)");
            final Locale us = Locale.US;
            Intrinsics.checkNotNullExpressionValue(us, "US");
            final String lowerCase = ascii.toLowerCase(us);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // An empty result after conversion is rejected as null.
            if (lowerCase.length() == 0) {
                return null;
            }
            boolean containsInvalid = false;
            int length = lowerCase.length();
            int next;
            for (int position = 0; position < length; position = next) {
                next = position + 1;
                final char ch = lowerCase.charAt(position);
                // Rejects control characters (31 and below), DEL and anything above ASCII (127 and
                // up), as well as the listed URL delimiter characters. A single such character
                // rejects the whole host.
                if (Intrinsics.compare(ch, 31) <= 0 || Intrinsics.compare(ch, 127) >= 0
                        || StringsKt.indexOf(" #%/:?@[\\]", ch, 0, false) != -1) {
                    containsInvalid = true;
                    break;
                }
            }
            if (containsInvalid) {
                // invalid is still null at this point, so a rejected host yields null, the same as
                // an IDN failure.
                return invalid;
            }
            return lowerCase;
        } catch (IllegalArgumentException ex) {}
        return invalid;
    }

    public static final ViewBoundValue C(View view, Serializable serializable) {
        // Pairs the serializable value with a ViewOwner built from the view. The view must be
        // non-null.
        Intrinsics.checkNotNullParameter(view, "<this>");
        return new ViewBoundValue<>(serializable, new ViewOwner(view));
    }

    // Bit 1 of the mask selects the default capacity, bit 2 the default overflow strategy.
    public static Channel d(int capacity, BufferOverflow onBufferOverflow, int mask) {
        // With bit 1 set, the capacity passed in is replaced by 0, so the channel is chosen as if
        // no buffer had been requested.
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        int useDefaultOverflow = mask & 2;
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if (useDefaultOverflow != 0) {
            onBufferOverflow = suspend;
        }
        int bufferCapacity = 1;
        Channel channel;
        // Capacity -2 takes the default-sized buffered branch and -1 the conflated branch, as the
        // branches and the error message below show. Every other value is an explicit capacity.
        if (capacity != -2) {
            if (capacity != -1) {
                // Traced cases: 0 with SUSPEND gives a rendezvous channel, and 0 with another
                // strategy gives a buffer of 1 using that strategy. Integer.MAX_VALUE gives an
                // unlimited channel whatever the strategy. 1 with DROP_OLDEST gives a conflated
                // channel, and any other capacity gives a buffered channel of that size.
                channel = capacity != 0
                        ? capacity != Integer.MAX_VALUE
                        ? capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST ? new ConflatedChannel<>(null) : new BufferedChannel<>(capacity, onBufferOverflow, null)
                        : new UnlimitedChannel<>(null) : onBufferOverflow == suspend ? new RendezvousChannel<>(null) : new BufferedChannel<>(1, onBufferOverflow, null);
            } else {
                // Conflated capacity is accepted only with SUSPEND; any other strategy throws
                // instead of being silently ignored.
                if (onBufferOverflow != suspend) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                channel = new ConflatedChannel<>(null);
            }
        } else {
            // For capacity -2 with SUSPEND, the buffer size comes from ChannelDefaults. With any
            // other strategy the buffer stays at 1.
            if (onBufferOverflow == suspend) {
                ChannelDefaults.INSTANCE.getClass();
                bufferCapacity = ChannelDefaults.Values.CAPACITY;
            }
            channel = new BufferedChannel<>(bufferCapacity, onBufferOverflow, null);
        }
        return channel;
    }

    public static final long g(float first, float second) {
        // The first float's bit pattern becomes the upper 32 bits. Masking the second with
        // 0xffffffffL stops its sign bit from spreading into them. Example: g(1f, 2f) gives
        // 0x3F80000040000000.
        long high = Float.floatToIntBits(first);
        long packed = Float.floatToIntBits(second) & 0xffffffffL | high << 32;
        int unspecified = ScaleFactor.UNSPECIFIED;
        return packed;
    }

    public static final void h(Modifier modifier, Composer composer, int changed) {
        // Emits one layout node that uses the default measure policy and has the modifier
        // materialized as its content. Every startReplaceableGroup and startReusableNode below has
        // a matching end call, in reverse order, and removing any one of them leaves the
        // composer's groups unbalanced.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        composer.startReplaceableGroup(-72882467);
        DefaultMeasurePolicy measurePolicy = DefaultMeasurePolicy.INSTANCE;
        composer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are consumed from the composer, so the
        // node takes the values current at this point in composition.
        Density density = (Density) composer.consume(u1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composer.consume(u1_2.p_3);
        UiNode.COMPANION.getClass();
        e_2$a constructor = UiNode.Companion.CONSTRUCTOR;
        ComposableLambda content = Layouts.materializerOf(modifier);
        // The caller's changed flags are shifted and masked here and then passed on to the content
        // lambda.
        int contentChanged = (changed << 3 & 0x70 | 0x180) << 9 & 0x1c00 | 6;
        // A node can only be emitted when the composer's applier is an Applier; otherwise
        // execution does not go past this branch.
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.startReusableNode();
        // While inserting, a new node is created with the UiNode constructor. On recomposition the
        // existing node is reused instead.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        // The measure policy, density and layout direction are each passed to j1_2.H together with
        // the matching UiNode setter.
        j1_2.H(composer, measurePolicy, UiNode.Companion.SET_MEASURE_POLICY);
        j1_2.H(composer, density, UiNode.Companion.SET_DENSITY);
        j1_2.H(composer, layoutDirection, UiNode.Companion.SET_LAYOUT_DIRECTION);
        // The view configuration goes through h0_2.i, and its result is handed to the content
        // lambda along with the composer and the derived flags.
        content.invoke(h0_2.i(composer, viewConfiguration, UiNode.Companion.SET_VIEW_CONFIGURATION, composer), composer, contentChanged >> 3 & 0x70);
        // An empty group kept between the node content and the closing calls, so the sequence of
        // groups stays the same on every composition.
        composer.startReplaceableGroup(2058660585);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    public static final float k(Density density, LazyLayoutInfo layoutInfo, LazyItemInfo item) {
        Intrinsics.checkNotNullParameter(density, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        // Viewport length along the scroll axis: the height for vertical layouts, otherwise the
        // upper 32 bits (the width) of the packed size, minus both content paddings.
        Number viewportExtent = (float) ((layoutInfo.getOrientation() == Orientation.Vertical ? IntSizes.height(layoutInfo.getViewportSize()) : (int) (layoutInfo.getViewportSize() >> 32)) - layoutInfo.getBeforeContentPadding()
                - layoutInfo.getAfterContentPadding());
        Number itemSize = (float) item.getSize();
        viewportExtent.floatValue();
        itemSize.floatValue();
        float startOffset = Float.valueOf(0.0F).floatValue();
        // The result is the item's offset minus a start offset of zero, so an item at offset 120
        // gives 120.0.
        return item.getOffset() - startOffset;
    }

    public static int l(Context context, String permission) {
        // Returns 0 or -1, the PackageManager granted and denied values, from the plain permission
        // check. It returns -2 when the permission is granted but the matching app op is not
        // allowed.
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(permission, myPid, myUid);
        int status = -1;
        // A denied permission returns -1 at once, without any app-op check.
        if (checkPermission != -1) {
            String op = AppOpsCompat.permissionToOp(permission);
            // A permission with no app op mapped to it counts as granted once the plain check
            // passes.
            if (op != null) {
                // Without a package name, the first package registered for this uid is used. If
                // there is none, the method returns -1.
                if (packageName == null) {
                    String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                    if (packagesForUid == null || packagesForUid.length <= 0) {
                        return status;
                    }
                    packageName = packagesForUid[0];
                }
                int currentUid = android.os.Process.myUid();
                String currentPackageName = context.getPackageName();
                int mode;
                // When the check concerns this app itself, API 29 and later check the op first for
                // the calling uid and, only if that is allowed, again for this uid with the
                // context's op package name. Older versions, and other packages, note the op as a
                // proxy instead.
                if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager manager = AppOpsCompatApi29.getAppOpsManager(context);
                        mode = AppOpsCompatApi29.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName);
                        if (mode == 0) {
                            mode = AppOpsCompatApi29.checkOpNoThrow(manager, op, myUid, AppOpsCompatApi29.getOpPackageName(context));
                        }
                    } else {
                        mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, packageName);
                    }
                } else {
                    mode = AppOpsCompat.noteProxyOpNoThrow(AppOpsCompat.getSystemService(context, AppOpsManager.class), op, packageName);
                }
                // Any mode other than 0 (allowed) means the app op blocks the permission.
                if (mode != 0) {
                    return -2;
                }
            }
            status = 0;
        }
        return status;
    }

    public static final ComplexDouble m(double value) {
        // Square root lifted into complex numbers: a negative input gives a purely imaginary
        // result, so -4 gives (0, 2), and 9 gives (3, 0).
        return value < 0.0 ? new ComplexDouble(0.0, Math.sqrt(Math.abs(value))) : new ComplexDouble(Math.sqrt(value), 0.0);
    }

    public static Typeface n(String familyName, FontWeight fontWeight, int fontStyle) {
        // Fast path: normal weight, style 0 and no family name return Typeface.DEFAULT with no new
        // typeface built.
        if (fontStyle == 0 && Intrinsics.areEqual(fontWeight, FontWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
            Typeface typeface = Typeface.DEFAULT;
            Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
            return typeface;
        }
        Typeface family;
        // A null name falls back to the default family. A non-null name, including an empty one
        // that missed the fast path, is resolved through Typeface.create with style 0.
        if (familyName == null) {
            family = Typeface.DEFAULT;
        }
        else {
            family = Typeface.create(familyName, 0);
        }
        // Builds the weighted typeface from the family. Style 1 selects italic and any other value
        // gives upright, so weight 700 with style 1 gives a bold italic.
        Typeface typeface = Typeface.create(family, fontWeight.weight, fontStyle == 1);
        Intrinsics.checkNotNullExpressionValue(typeface, "create(\n            fami\u2026ontStyle.Italic\n        )");
        return typeface;
    }

    public static final Result.Failure o(Throwable exception) {
        // Wraps the exception so it can be stored as a Result value; z is the counterpart that
        // throws it again.
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    // Decodes an IPv6 literal, including an embedded IPv4 suffix, into an address.
    public static final InetAddress p(int pos, int limit, String input) {
        try {
            // address is filled two bytes per group. byteCount counts the bytes written,
            // compressionAt records the byte position of "::", and groupStart marks where the
            // current group's text begins.
            byte[] address = new byte[16];
            int byteCount = 0;
            int compressionAt = -1;
            int groupStart = -1;
            while (pos < limit) {
                // Text remaining after 16 bytes means there are too many groups.
                if (byteCount == 16) {
                    return null;
                }
                int afterColons = pos + 2;
                // Only one "::" is allowed. Advancing byteCount by 2 makes the compression stand
                // for at least one zero group, so eight explicit groups plus "::" overflow and are
                // rejected.
                if (afterColons <= limit && StringsKt.startsWith(input, "::", pos, false)) {
                    if (compressionAt != -1) {
                        return null;
                    }
                    byteCount += 2;
                    // A trailing "::" ends parsing here, leaving the rest of the address to be
                    // zero-filled below.
                    if (afterColons == limit) {
                        compressionAt = byteCount;
                        break;
                    }
                    compressionAt = byteCount;
                    groupStart = afterColons;
                } else {
                    // A single ":" must separate groups after the first. At the very start
                    // (byteCount 0) the first group begins directly at pos.
                    if (byteCount != 0) {
                        if (!StringsKt.startsWith(input, ":", pos, false)) {
                            // A '.' shows that the group just read was really the first octet of
                            // an embedded IPv4 suffix. Its two bytes are dropped (ipv4Start) and
                            // the text from groupStart is parsed again as four decimal octets.
                            if (StringsKt.startsWith(input, ".", pos, false)) {
                                int ipv4Start = byteCount - 2;
                                int octetIndex = ipv4Start;
                                boolean decoded;
                                while (true) {
                                    parseOctet: {
                                        if (groupStart < limit) {
                                            if (octetIndex == 16) {
                                                decoded = false;
                                                break;
                                            }
                                            // Every octet after the first must be preceded by a
                                            // dot, which is skipped here.
                                            if (octetIndex != ipv4Start) {
                                                if (input.charAt(groupStart) != '.') {
                                                    decoded = false;
                                                    break;
                                                }
                                                groupStart++;
                                            }
                                            int value = 0;
                                            int digitEnd;
                                            for (digitEnd = groupStart; digitEnd < limit; digitEnd++) {
                                                char ch = input.charAt(digitEnd);
                                                if (Intrinsics.compare(ch, 48) < 0 || Intrinsics.compare(ch, 57) > 0) {
                                                    break;
                                                }
                                                // A digit after a leading zero rejects the octet, so
                                                // "01" fails while a lone "0" is accepted.
                                                if (value == 0 && groupStart != digitEnd) {
                                                    break parseOctet;
                                                }
                                                value = value * 10 + ch - 48;
                                                // Values above 255 reject the octet at once, before
                                                // more digits are read.
                                                if (value > 255) {
                                                    break parseOctet;
                                                }
                                            }
                                            // An empty octet, as in "1..2", falls through to the
                                            // failure path below.
                                            if (digitEnd - groupStart != 0) {
                                                address[octetIndex] = (byte) value;
                                                octetIndex++;
                                                groupStart = digitEnd;
                                                continue;
                                            }
                                        } else if (octetIndex == ipv4Start + 4) {
                                            decoded = true;
                                            break;
                                        }
                                    }
                                    decoded = false;
                                    break;
                                }
                                if (!decoded) {
                                    return null;
                                }
                                // The four octets fill two group slots, and the IPv4 part must end
                                // the input, so the main loop stops.
                                byteCount += 2;
                                break;
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupStart = pos;
                }
                pos = groupStart;
                int group = 0;
                // Reads hexadecimal digits until the first character parseHexDigit reports as -1.
                for (; pos < limit; pos++) {
                    int hexDigit = HttpUtil.parseHexDigit(input.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    group = (group << 4) + hexDigit;
                }
                int groupLength = pos - groupStart;
                // A group needs one to four hex digits, so an empty group or "12345" is rejected.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                // The group is stored big-endian: high byte first, then low byte.
                int nextByte = byteCount + 1;
                address[byteCount] = (byte) (group >>> 8 & 0xff);
                byteCount = nextByte + 1;
                address[nextByte] = (byte) (group & 0xff);
            }
            // Fewer than 16 bytes is legal only if "::" was present. The bytes after the
            // compression point move to the end and the gap is filled with zeros. Example: "1::2"
            // gives byteCount 6 and compressionAt 4, so bytes 4–5 move to 14–15 and bytes 4–13
            // become zero.
            if (byteCount != 16) {
                if (compressionAt == -1) {
                    return null;
                }
                int tailLength = byteCount - compressionAt;
                System.arraycopy(address, compressionAt, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compressionAt, 16 - byteCount + compressionAt, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable thrown) {
            // Any throwable, including getByAddress's checked UnknownHostException, is passed on
            // unchanged.
            throw rethrow(thrown);
        }
    }

    public static final Integer q(final String key, final Map map) {
        // A null map, a missing key or a value of another type gives null. A Double is truncated
        // toward zero, so 2.9 gives 2 and -2.9 gives -2.
        if (map == null) {
            return null;
        }
        final Object value = map.get(key);
        Integer n;
        if (value != null) {
            if (value instanceof Double) {
                n = (int) ((Number) value).doubleValue();
            }
            else if (value instanceof Integer) {
                n = (Integer) value;
            }
            else {
                n = null;
            }
        }
        else {
            n = null;
        }
        return n;
    }

    public static final ImageStyle r(final Map map) {
        try {
            Object o;
            if (map != null) {
                // Reads the "style" entry. A null map or a missing entry gives null without
                // parsing.
                o = map.get("style");
            }
            else {
                o = null;
            }
            ImageStyle parsed = null;
            if (o != null) {
                final JsonMapper moshi = MoshiConfiguration.a;
                // The loose value is written back to JSON text with the Object adapter and parsed
                // again as a StyleResponse, turning an untyped map into a typed response. The
                // result is then passed to r2_2.q.
                parsed = r2_2.q((StyleResponse) moshi.adapter(StyleResponse.class).fromJson(moshi.adapterForType(Object.class).toJson(o)));
            }
            return parsed;
        }
        catch (Throwable thrown) {
            // JSON parsing failures reach the caller unchanged.
            throw rethrow(thrown);
        }
    }

    public static final String s(final int n, final Composer composer) {
        // The group brackets the resource lookup so the composer sees a balanced start and end
        // around it.
        composer.startReplaceableGroup(-726638443);
        composer.consume(androidx.compose.ui.platform.z0_2.a_5);
        final Resources resources = ((Context) composer.consume(androidx.compose.ui.platform.z0_2.b_4)).getResources();
        String string;
        // Indexes 0 to 6 select fixed string resources; any other index returns an empty string.
        if (n == 0) {
            string = resources.getString(R.string.navigation_menu);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.navigation_menu)");
        }
        else if (n == 1) {
            string = resources.getString(R.string.close_drawer);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.close_drawer)");
        }
        else if (n == 2) {
            string = resources.getString(R.string.close_sheet);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.close_sheet)");
        }
        else if (n == 3) {
            string = resources.getString(R.string.default_error_message);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026ng.default_error_message)");
        }
        else if (n == 4) {
            string = resources.getString(R.string.dropdown_menu);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.dropdown_menu)");
        }
        else if (n == 5) {
            string = resources.getString(R.string.range_start);
            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.range_start)");
        }
        else {
            string = "";
            if (n == 6) {
                string = resources.getString(R.string.range_end);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.range_end)");
            }
        }
        composer.endReplaceableGroup();
        return string;
    }

    public static boolean t(final String s, final Logger logger) {
        Class forName;
        try {
            // Class.forName loads and also initializes the class, so a failing static initializer
            // counts as unavailable too.
            forName = Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            // A missing class is logged at debug level. Link and initialization failures below are
            // logged as errors, and a null logger suppresses all logging.
            if (logger != null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Class not available:");
                sb.append(s);
                sb.append(": ");
                sb.append(ex);
                logger.debug(sb.toString());
            }
            forName = null;
        }
        catch (UnsatisfiedLinkError unsatisfiedLinkError) {
            if (logger != null) {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append("Failed to load (UnsatisfiedLinkError) ");
                sb2.append(s);
                sb2.append(": ");
                sb2.append(unsatisfiedLinkError);
                logger.error(sb2.toString());
            }
            forName = null;
        }
        catch (Throwable t) {
            if (logger != null) {
                final StringBuilder sb3 = new StringBuilder();
                sb3.append("Failed to initialize ");
                sb3.append(s);
                sb3.append(": ");
                sb3.append(t);
                logger.error(sb3.toString());
            }
            forName = null;
        }
        // True only when the class was loaded; every failure path leaves forName null.
        return forName != null;
    }

    public static final StateSaver v(Function2 save, Function1 restore) {
        // The save function is wrapped in a SaveFunction. restore is checked with
        // TypeChecks.checkFunctionArity for one argument before both are stored in the new
        // StateSaver.
        SaveFunction saveFunction = new SaveFunction(save);
        TypeChecks.checkFunctionArity(1, restore);
        StateSaver defaultSaver = Savers.DEFAULT;
        return new StateSaver(saveFunction, restore);
    }

    public static final ItemContent w(final PrimitiveResponse response) {
        try {
            // Maps a PrimitiveResponse tree to ItemContent by recursion, keeping the order of
            // children. Any exception, including the ones thrown for unknown cases, reaches the
            // caller unchanged through the catch at the end.
            Intrinsics.checkNotNullParameter(response, "<this>");
            if (response instanceof PrimitiveResponse.StackPrimitiveResponse) {
                final PrimitiveResponse.StackPrimitiveResponse stackPrimitiveResponse = (PrimitiveResponse.StackPrimitiveResponse) response;
                final String orientation = stackPrimitiveResponse.getOrientation();
                // Only "vertical" and "horizontal" orientations are recognized. Anything else,
                // including null, throws a DependencyException naming the stack's id.
                if (Intrinsics.areEqual(orientation, "vertical")) {
                    final UUID id = stackPrimitiveResponse.getId();
                    final Iterable<PrimitiveResponse> items = stackPrimitiveResponse.getItems();
                    // collectionSizeOrDefault sizes the list from the children's count, or 10 when
                    // the Iterable is not a Collection.
                    final ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (PrimitiveResponse item : items) {
                        list.add(w(item));
                    }
                    final double spacing = stackPrimitiveResponse.getSpacing();
                    return new ItemContent.VerticalStack(id, r2_2.q(stackPrimitiveResponse.getStyle()), list, spacing);
                }
                if (Intrinsics.areEqual(orientation, "horizontal")) {
                    final UUID id2 = stackPrimitiveResponse.getId();
                    final Iterable<PrimitiveResponse> items2 = stackPrimitiveResponse.getItems();
                    final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items2, 10));
                    for (PrimitiveResponse item : items2) {
                        list2.add(w(item));
                    }
                    final String distribution = stackPrimitiveResponse.getDistribution();
                    int n;
                    // Only the distribution "equal" gives 2. "center", null and any unknown value
                    // all give 1.
                    if (Intrinsics.areEqual(distribution, "center") || !Intrinsics.areEqual(distribution, "equal")) {
                        n = 1;
                    }
                    else {
                        n = 2;
                    }
                    final double spacing = stackPrimitiveResponse.getSpacing();
                    return new ItemContent.HorizontalStack(id2, r2_2.q(stackPrimitiveResponse.getStyle()), list2, spacing, n);
                }
                final StringBuilder sb = new StringBuilder();
                sb.append("stack(");
                sb.append(stackPrimitiveResponse.getId());
                sb.append(") unknown orientation ");
                sb.append(stackPrimitiveResponse.getOrientation());
                throw new DependencyException(sb.toString());
            }
            else {
                if (response instanceof PrimitiveResponse.BoxPrimitiveResponse) {
                    final PrimitiveResponse.BoxPrimitiveResponse boxPrimitiveResponse = (PrimitiveResponse.BoxPrimitiveResponse) response;
                    final UUID id3 = boxPrimitiveResponse.getId();
                    final Iterable<PrimitiveResponse> items3 = boxPrimitiveResponse.getItems();
                    final ArrayList list4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items3, 10));
                    for (PrimitiveResponse item : items3) {
                        list4.add(w(item));
                    }
                    // A box keeps its children in order, with no orientation or spacing.
                    return new ItemContent.Box(id3, r2_2.q(boxPrimitiveResponse.getStyle()), list4);
                }
                if (response instanceof PrimitiveResponse.TextPrimitiveResponse) {
                    return TextMapper.toTextModel((PrimitiveResponse.TextPrimitiveResponse) response);
                }
                if (response instanceof PrimitiveResponse.ButtonPrimitiveResponse) {
                    final PrimitiveResponse.ButtonPrimitiveResponse buttonPrimitiveResponse = (PrimitiveResponse.ButtonPrimitiveResponse) response;
                    final UUID buttonId = buttonPrimitiveResponse.getId();
                    // A button's content is a single nested primitive, mapped by the same
                    // recursion.
                    final ItemContent content = w(buttonPrimitiveResponse.getContent());
                    return new ItemContent.Button(buttonId, r2_2.q(buttonPrimitiveResponse.getStyle()), content);
                }
                if (response instanceof PrimitiveResponse.ImagePrimitiveResponse) {
                    final PrimitiveResponse.ImagePrimitiveResponse imagePrimitiveResponse = (PrimitiveResponse.ImagePrimitiveResponse) response;
                    final UUID id4 = imagePrimitiveResponse.getId();
                    final String imageUrl = imagePrimitiveResponse.getImageUrl();
                    final String accessibilityLabel = imagePrimitiveResponse.getAccessibilityLabel();
                    final ImageStyle imageStyle = r2_2.q(imagePrimitiveResponse.getStyle());
                    final ComponentSize intrinsicSize = androidx.lifecycle.o_2.r(imagePrimitiveResponse.getIntrinsicSize());
                    final String contentMode = imagePrimitiveResponse.getContentMode();
                    // contentMode "fill" gives 1.
                    if (Intrinsics.areEqual(contentMode, "fill")) {
                        return new ItemContent.Image(id4, imageStyle, imageUrl, accessibilityLabel, intrinsicSize, 1, imagePrimitiveResponse.getBlurHash());
                    }
                    Intrinsics.areEqual(contentMode, "fit");
                    // Any other contentMode, whether "fit", unknown or null, gives 2.
                    return new ItemContent.Image(id4, imageStyle, imageUrl, accessibilityLabel, intrinsicSize, 2, imagePrimitiveResponse.getBlurHash());
                }
                else if (response instanceof PrimitiveResponse.EmbedPrimitiveResponse) {
                    final PrimitiveResponse.EmbedPrimitiveResponse embedPrimitiveResponse = (PrimitiveResponse.EmbedPrimitiveResponse) response;
                    return new ItemContent.Embed(embedPrimitiveResponse.getId(), r2_2.q(embedPrimitiveResponse.getStyle()), embedPrimitiveResponse.getEmbed(), androidx.lifecycle.o_2.r(embedPrimitiveResponse.getIntrinsicSize()));
                }
                else if (response instanceof PrimitiveResponse.SpacerPrimitiveResponse) {
                    final PrimitiveResponse.SpacerPrimitiveResponse spacerPrimitiveResponse = (PrimitiveResponse.SpacerPrimitiveResponse) response;
                    return new ItemContent.Spacer(spacerPrimitiveResponse.getId(), spacerPrimitiveResponse.getSpacing());
                }
                else if (response instanceof PrimitiveResponse.BlockPrimitiveResponse) {
                    // A block adds no content model of its own; its inner primitive is mapped in
                    // its place.
                    return w(((PrimitiveResponse.BlockPrimitiveResponse) response).getContent());
                }
                else {
                    if (response instanceof PrimitiveResponse.OptionSelectPrimitiveResponse) {
                        return g0_2.y((PrimitiveResponse.OptionSelectPrimitiveResponse) response);
                    }
                    if (response instanceof PrimitiveResponse.TextInputPrimitiveResponse) {
                        final PrimitiveResponse.TextInputPrimitiveResponse textInputPrimitiveResponse = (PrimitiveResponse.TextInputPrimitiveResponse) response;
                        final UUID id5 = textInputPrimitiveResponse.getId();
                        final ImageStyle inputStyle = r2_2.q(textInputPrimitiveResponse.getStyle());
                        final ItemContent.Text label = TextMapper.toTextModel(textInputPrimitiveResponse.getLabel());
                        final PrimitiveResponse.TextPrimitiveResponse errorLabel = textInputPrimitiveResponse.getErrorLabel();
                        final ItemContent.Text errorText;
                        if (errorLabel != null) {
                            errorText = TextMapper.toTextModel(errorLabel);
                        }
                        else {
                            errorText = null;
                        }
                        final PrimitiveResponse.TextPrimitiveResponse placeholder = textInputPrimitiveResponse.getPlaceholder();
                        ItemContent.Text placeholderText;
                        if (placeholder != null) {
                            placeholderText = TextMapper.toTextModel(placeholder);
                        }
                        else {
                            placeholderText = null;
                        }
                        final String defaultValue = textInputPrimitiveResponse.getDefaultValue();
                        final Boolean required = textInputPrimitiveResponse.getRequired();
                        // A missing required flag means not required, and a missing line count
                        // defaults to 1.
                        boolean isRequired = false;
                        if (required != null) {
                            isRequired = required.booleanValue();
                        }
                        final Integer numberOfLines = textInputPrimitiveResponse.getNumberOfLines();
                        int intValue;
                        if (numberOfLines != null) {
                            intValue = numberOfLines;
                        }
                        else {
                            intValue = 1;
                        }
                        final Integer maxLength = textInputPrimitiveResponse.getMaxLength();
                        final String dataType = textInputPrimitiveResponse.getDataType();
                        int n2;
                        // Data types map to numbers: "text" or any unknown value gives 1, "number"
                        // 2, "email" 3, "phone" 4, "name" 5, "address" 6 and "url" 7. A null type
                        // also gives 1.
                        if (dataType != null) {
                            switch (dataType) {
                                default: {
                                    n2 = 1;
                                    break;
                                }
                                case "address": {
                                    n2 = 6;
                                    break;
                                }
                                case "url": {
                                    n2 = 7;
                                    break;
                                }
                                case "name": {
                                    n2 = 5;
                                    break;
                                }
                                case "phone": {
                                    n2 = 4;
                                    break;
                                }
                                case "email": {
                                    n2 = 3;
                                    break;
                                }
                                case "number": {
                                    n2 = 2;
                                    break;
                                }
                                case "text":
                                    n2 = 1;
                            }
                        }
                        else {
                            n2 = 1;
                        }
                        final ImageStyle textFieldStyle = r2_2.q(textInputPrimitiveResponse.getTextFieldStyle());
                        final StyleColorResponse cursorColor = textInputPrimitiveResponse.getCursorColor();
                        ComponentColor colorPair;
                        // A cursor color is converted only when present; otherwise it stays null.
                        if (cursorColor != null) {
                            colorPair = MiscUtils.toColorPair(cursorColor);
                        }
                        else {
                            colorPair = null;
                        }
                        final String attributeName = textInputPrimitiveResponse.getAttributeName();
                        return new ItemContent.TextInput(id5, inputStyle, label, errorText, placeholderText, defaultValue, isRequired, intValue, maxLength, n2, textFieldStyle, colorPair, attributeName);
                    }
                    // A PrimitiveResponse subtype not handled above ends in this exception.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a BlurHash into a 32x32 bitmap, remembered for as long as the hash stays the same.
    public static final Bitmap x(Composer composer, String blurHash) {
        // The inner group holds the remembered bitmap. Decoding runs only when the hash has
        // changed or nothing has been remembered yet (the EMPTY sentinel); otherwise the earlier
        // result, which may be null, is returned again.
        composer.startReplaceableGroup(1592967590);
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(blurHash);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.EMPTY) {
            HashMap cosinesX = BlurHashDecoder.COS_CACHE_X;
            Bitmap bitmap;
            // Hashes shorter than 6 characters give null; a valid hash needs at least the size
            // character, the max-AC character and four DC characters.
            if (blurHash != null && blurHash.length() >= 6) {
                int row = 0;
                // The first character encodes the component counts. A flag of 21 gives numX = 21 %
                // 9 + 1 = 4 and numY = 21 / 9 + 1 = 3.
                int sizeFlag = BlurHashDecoder.decode83(0, 1, blurHash);
                int numX = sizeFlag % 9 + 1;
                int numY = sizeFlag / 9 + 1;
                // The length must be 4 + 2 × numX × numY, since the DC term takes four characters
                // and each AC term two. A 4 × 3 hash must be 28 characters, and any other length
                // gives null.
                if (blurHash.length() == numX * 2 * numY + 4) {
                    // The second character sets the AC amplitude scale, (value + 1) / 166.
                    float maxAc = (BlurHashDecoder.decode83(1, 2, blurHash) + 1) / 166.0F;
                    int colorCount = numX * numY;
                    float[][] colors = new float[colorCount][];
                    for (int colorIndex = 0; colorIndex < colorCount; colorIndex++) {
                        HashMap cache = BlurHashDecoder.COS_CACHE_X;
                        float[] color;
                        if (colorIndex == 0) {
                            // The DC term is a packed 24-bit sRGB color, split into three channels
                            // and converted to linear light.
                            int dc = BlurHashDecoder.decode83(2, 6, blurHash);
                            color = new float[]{BlurHashDecoder.srgbToLinear(dc >> 16), BlurHashDecoder.srgbToLinear(dc >> 8 & 0xff), BlurHashDecoder.srgbToLinear(dc & 0xff)};
                        } else {
                            int start = colorIndex * 2 + 4;
                            int ac = BlurHashDecoder.decode83(start, start + 2, blurHash);
                            float scale = 1.0F * maxAc;
                            // Each AC value holds three base-19 digits, one per channel. A digit q
                            // maps to (q - 9) / 9 in -1 to 1, is squared while keeping its sign,
                            // and is scaled by maxAc: q = 18 gives maxAc, 9 gives 0 and 0 gives
                            // -maxAc.
                            int quantRed = ac / 361;
                            int quantGreen = ac / 19 % 19;
                            int quantBlue = ac % 19;
                            color = new float[3];
                            float redSign = (quantRed - 9) / 9.0F;
                            double exponent = 2.0F;
                            color[0] = Math.copySign((float) Math.pow(redSign, exponent), redSign) * scale;
                            float greenSign = (quantGreen - 9) / 9.0F;
                            color[1] = Math.copySign((float) Math.pow(greenSign, exponent), greenSign) * scale;
                            float blueSign = (quantBlue - 9) / 9.0F;
                            color[2] = Math.copySign((float) Math.pow(blueSign, exponent), blueSign) * scale;
                        }
                        colors[colorIndex] = color;
                    }
                    // The output is a 32 × 32 image in row-major order, 1024 pixels.
                    int[] pixels = new int[1024];
                    HashMap cacheX = BlurHashDecoder.COS_CACHE_X;
                    int cacheXSize = numX * 32;
                    // Cosine tables are kept in static maps keyed by numX × 32 (numY × 32 below).
                    // The first decode with a given size fills its table while it runs, and later
                    // decodes of that size only read it.
                    boolean computeCosX = !cacheX.containsKey(cacheXSize);
                    double[] cosX;
                    if (computeCosX) {
                        cosX = new double[cacheXSize];
                        cacheX.put(cacheXSize, cosX);
                    } else {
                        Object cached = cacheX.get(cacheXSize);
                        Intrinsics.checkNotNull(cached);
                        cosX = (double[]) cached;
                    }
                    HashMap cacheY = BlurHashDecoder.COS_CACHE_Y;
                    int cacheYSize = numY * 32;
                    boolean computeCosY = !cacheY.containsKey(cacheYSize);
                    double[] cosY;
                    if (computeCosY) {
                        cosY = new double[cacheYSize];
                        cacheY.put(cacheYSize, cosY);
                    } else {
                        Object cached = cacheY.get(cacheYSize);
                        Intrinsics.checkNotNull(cached);
                        cosY = (double[]) cached;
                    }
                    for (int py = 0; py < 32; py++) {
                        int px = 0;
                        while (px < 32) {
                            float red = 0.0F;
                            float green = 0.0F;
                            float blue = 0.0F;
                            // row is reset to 0 after each pixel, so each pixel sums all numX ×
                            // numY components, each weighted by cos(π·px·column/32) ×
                            // cos(π·py·row/32).
                            for (; row < numY; row++) {
                                for (int column = 0; column < numX; column++) {
                                    if (computeCosX) {
                                        cosX[numX * px + column] = Math.cos(px * 3.141592653589793 * column / 32);
                                    }
                                    double cosineX = cosX[numX * px + column];
                                    if (computeCosY) {
                                        cosY[numY * py + row] = Math.cos(py * 3.141592653589793 * row / 32);
                                    }
                                    float basis = (float) (cosY[numY * py + row] * cosineX);
                                    float[] color = colors[row * numX + column];
                                    red += color[0] * basis;
                                    green = color[1] * basis + green;
                                    blue = color[2] * basis + blue;
                                }
                            }
                            // The linear sums are converted back to sRGB channels. Color.rgb makes
                            // every pixel fully opaque.
                            pixels[32 * py + px] = Color.rgb(BlurHashDecoder.linearToSrgb(red), BlurHashDecoder.linearToSrgb(green), BlurHashDecoder.linearToSrgb(blue));
                            px++;
                            row = 0;
                        }
                    }
                    bitmap = Bitmap.createBitmap(pixels, 32, 32, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(imageArray,\u2026 Bitmap.Config.ARGB_8888)");
                } else {
                    bitmap = null;
                }
            } else {
                bitmap = null;
            }
            // The result, which may be null, is stored so later recompositions with the same hash
            // skip decoding.
            remembered = bitmap;
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        Bitmap bitmap = (Bitmap) remembered;
        composer.endReplaceableGroup();
        return bitmap;
    }

    public static final Modifier y(Modifier modifier, float value) {
        // A zero value returns the same modifier instance, so no element is added to the chain.
        // Any other value goes through a_2.b together with fixed arguments.
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        return value != 0.0F
                ? androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, 0.0F, value, null, false, 130815) : modifier;
    }

    @Override
    public Object get() {
        // Implements FlagValueSource by delegating each call; nothing is cached here.
        List registry = FlagRegistry.ALL;
        return ((fc_2) ec_2.z.y.a()).b();
    }

    @Override
    public final BindingViewHolder createViewHolder(final View view, final int i) {
        // Chooses the holder from the layout resource id. Unrecognized ids get a
        // NoItemsViewHolder, and the invalid-module layout falls out of the switch to its own
        // holder below.
        switch (i) {
            default: {
                return new NoItemsViewHolder(view);
            }
            case R.layout.recognition_progress_indicator_cell: {
                return new ProgressViewHolder(view);
            }
            case R.layout.recognition_module_item_cell: {
                return new RecognitionModuleItemViewHolder(view);
            }
            case R.layout.recognition_invalid_module_item_cell:
        }
        return new RecognitionInvalidModuleViewHolder(view);
    }

    @Override
    public Typeface createNamed(GenericFontFamily name, FontWeight fontWeight, int fontStyle) {
        // Both arguments must be non-null. The generic family's name is passed to n as the family
        // name to resolve.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        return n(name.name, fontWeight, fontStyle);
    }

    @Override
    public Typeface createDefault(FontWeight fontWeight, int fontStyle) {
        // A null family name sends n to the default family, or to Typeface.DEFAULT when the weight
        // is normal and the style is 0.
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        return n(null, fontWeight, fontStyle);
    }

    public static final long A(long size, long scaleFactor) {
        // Width and height are scaled separately and packed again through r2_2.c. A 100 × 50 size
        // with scale (2, 0.5) becomes 200 × 25.
        float width = Sizes.width(size);
        float scaledWidth = ScaleFactor.scaleX(scaleFactor) * width;
        float height = Sizes.height(size);
        return r2_2.c(scaledWidth, ScaleFactor.scaleY(scaleFactor) * height);
    }

    public static final long i(float value, boolean flag) {
        // The float's bits fill the upper half and the flag becomes 1 or 0 in the lower half, so
        // i(1f, true) gives 0x3F80000000000001.
        return (flag ? 1L : 0L) & 0xffffffffL | (long) Float.floatToIntBits(value) << 32;
    }

    public static final MatcherMatch j(Matcher matcher, int from, CharSequence input) {
        // Matcher.find(from) resets the matcher and searches from that index. No match gives null;
        // otherwise the match wraps the matcher in its state after this find.
        return !matcher.find(from) ? null : new MatcherMatch(matcher, input);
    }

    public static final boolean u(Option option) {
        // True only when the option equals Option.DEFAULT. A null option gives false, because
        // areEqual compares null safely.
        return Intrinsics.areEqual(option, Option.DEFAULT);
    }

    public static final void z(Object value) {
        try {
            // A Failure throws its stored exception, and every other value returns normally. The
            // exception passes through rethrow, so checked exceptions are not wrapped.
            if (value instanceof Result.Failure) {
                throw ((Result.Failure) value).exception;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void b() {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write "throw rethrow(x)" so the statement ends control flow at the call site.
        // This method never returns, and the declared RuntimeException result is never created.
        throw (T) thrown;
    }
}
