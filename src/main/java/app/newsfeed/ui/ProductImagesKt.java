/*
 * Draws product, event and team-member images through an image request builder (r6.g_2.a_2) and
 * the h6 image calls, each picking a URL and fallback drawables before handing off. UrlImage and
 * GifImage are the shared leaves: EventImage sends an event to one of them by its URL's extension,
 * while ProductLogo and ProductThumbnail send the first product image with a placeholder drawable.
 * TeamMemberImage builds its own request and passes an Initials-based content lambda, and
 * PlaceholderImage builds a request with extra builder settings. Every function takes changed and
 * defaults ints, where a set bit in defaults means that parameter was omitted. After the body each
 * registers a lambda that calls the same function again with the same arguments; no state is
 * shared between functions.
 */
package app.newsfeed.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.analytics.ColorUtils;
import kotlin.text.StringsKt;
import myteam.model.NewsfeedEventMapper;
import myteam.model.SingleEvent;
import app.osiris.OsirisUiUtils;
import j0.r6_2;
import app.shop.model.ProductDetails;
import app.ui.theme.ColorPalette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import q0.e3_2;


import z.b2_2;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Lambda;

public final class ProductImagesKt {
    public static final void EventImage(SingleEvent event, c1.f_2 modifier, q0.i_2 composer, final int changed, final int defaults) {
        q0.j_2 composerImpl = composer.r(305404022);
        // Bit 2 of defaults stands for the second parameter, so an omitted modifier becomes
        // c1.f_2.a_2.y. This function has no skip check, so its body runs on every call.
        if ((defaults & 2) != 0) {
            modifier = c1.f_2.a_2.y;
        }
        Context context = (Context) composerImpl.v(androidx.compose.ui.platform.z0_2.b_4);
        Drawable drawable = ContextCompat.getDrawable(context, 2131230992);
        Resources resources = context.getResources();
        // The tint is chosen from the participants of the event's mapped UI data, so different
        // participant sets can give the same image different colours.
        int tintColour = OsirisUiUtils.getMemberTintColor(resources, NewsfeedEventMapper.toUiData(event).getParticipants());
        // The drawable is wrapped in a one-layer LayerDrawable and the wrapper is tinted, and the
        // tinted wrapper is what both branches receive.
        Drawable tintedDrawable = ColorUtils.tintDrawable(new LayerDrawable(new Drawable[]{drawable}), tintColour);
        // GIFs need an animated decoder, everything else is loaded as a still image
        if (StringsKt.endsWith(event.imageUrl, ".gif", false)) {
            composerImpl.e(112480695);
            // changed << 3 & 0x380 moves this function's modifier bits from the second slot (0x70)
            // to the third slot (0x380), where GifImage and UrlImage keep their modifier; for
            // example 0x30 becomes 0x180. defaults is 0, so the modifier given here is used as is.
            GifImage(event.imageUrl, tintedDrawable, modifier, composerImpl, changed << 3 & 0x380 | 0x40, 0);
            composerImpl.U(false);
        } else {
            composerImpl.e(112480764);
            UrlImage(event.imageUrl, tintedDrawable, modifier, composerImpl, changed << 3 & 0x380 | 0x40, 0);
            composerImpl.U(false);
        }
        q0.b2_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            // modifier is reassigned above, so Java needs an effectively final copy for the local
            // class to capture.
            c1.f_2 restartModifier = modifier;
            // Runs this composable again when its scope is recomposed.
            final class EventImageRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    // The restart passes changed with bit 0 set, through l_2.I, and the original
                    // defaults, so an omitted modifier is again replaced by the default.
                    ProductImagesKt.EventImage(event, restartModifier, (q0.i_2) composerArg, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public EventImageRestart() {
                    super(2);
                }
            }
            endRestartGroup.d = new EventImageRestart();
        }
    }

    public static final void TeamMemberImage(final String imageUrl, final String name, final float size, c1.f_2 modifier, xq.a_2<kotlin.Unit> onClick, q0.i_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        q0.j_2 composerImpl = composer.r(-1650116649);
        // Each parameter owns three bits of dirty, starting at bit 1: 0xe, 0x70, 0x380, 0x1c00,
        // 0xe000. An omitted parameter gets a fixed pattern (6, 0x30, 0x180, 0xc00, 0x6000). A
        // slot that changed leaves at zero is filled from the composer's comparison: 4, 32, 256,
        // 2048 or 16384 when it reports true, and half that when it reports false.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(imageUrl) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.I(name) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(size) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        c1.f_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.I(modifier) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        xq.a_2 onClick2 = onClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.l(onClick) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the lower bit of each of the five slots. The body is
        // passed over only when every slot shows that pattern under mask 0xb6db, bit 0 is clear,
        // and composerImpl.u() returns true.
        if ((0xb6db & dirty) == 9362 && composerImpl.u()) {
            composerImpl.y();
        } else {
            if (modifierDefault != 0) {
                modifier2 = c1.f_2.a_2.y;
            }
            if (onClickDefault != 0) {
                // An omitted onClick (bit 0x10 of defaults) becomes NoOpAction.INSTANCE, so the
                // modifier chain below always receives a non-null action.
                onClick2 = NoOpAction.INSTANCE;
            }
            r6.g_2.a_2 builder = new r6.g_2.a_2((Context) composerImpl.v(androidx.compose.ui.platform.z0_2.b_4));
            builder.c = imageUrl;
            builder.b();
            // The drawable put in field E is a plain ColorDrawable in the palette's secondary
            // colour, converted through b6.y_2.A, not a resource.
            builder.E = new ColorDrawable(b6.y_2.A(ColorPalette.colorSecondary));
            builder.D = 0;
            r6.g_2 build = builder.a();
            // The chain wraps modifier2 with g0.i_2.a, then applies size, then attaches onClick2
            // through v.v_2.d, so the click target is the sized area.
            c1.f_2 imageModifier = v.v_2.d(b2_2.m(androidx.activity.g0_2.k(modifier2, g0.i_2.a), size), false, onClick2, 7);
            u1.f_2 contentScale = u1.f_2.a_2.a;
            // dirty is reassigned while the flags are built, so this effectively final copy is
            // what InitialsContent captures.
            int dirtyFlags = dirty;
            // Shows the member's initials in place of the image.
            final class InitialsContent extends Lambda implements xq.r_2 {
                @Override
                public final Object W(Object scope, Object state, Object composerArg, Object changedArg) {
                    q0.i_2 contentComposer = (q0.i_2) composerArg;
                    int contentChanged = ((Number) changedArg).intValue();
                    // Of bits 0, 7 and 9 (mask 0x281), only bit 7 (128) may be set for the content
                    // to pass over its body, and then only when contentComposer.u() returns true.
                    if ((contentChanged & 0x281) == 128 && contentComposer.u()) {
                        contentComposer.y();
                    } else {
                        // dirtyFlags >> 3 & 0xe moves name's slot from 0x70 down to 0xe, the slot
                        // Initials reads for name; for example 0x30 becomes 0x6.
                        ProductImagesKt.Initials(dirtyFlags >> 3 & 0xe, contentComposer, name);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public InitialsContent() {
                    super(4);
                }
            }
            // InitialsContent goes in through x0.b_2.b with its own key, and the content
            // description comes from the my_team_member_image_description string.
            h6.q.a(build, androidx.activity.g0_2.D(com.valbemex.client.R.string.my_team_member_image_description, composerImpl),
                    imageModifier, null, null, x0.b_2.b(composerImpl, -649652261, new InitialsContent()), null, null, null, null,
                    contentScale, 0.0F, null, 0, composerImpl, 196616, 6, 15320);
        }
        q0.b2_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            // Both values may have been replaced by defaults above, so the restart reuses the
            // resolved ones.
            c1.f_2 restartModifier = modifier2;
            xq.a_2 restartOnClick = onClick2;
            // Runs this composable again when its scope is recomposed.
            final class TeamMemberImageRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    ProductImagesKt.TeamMemberImage(imageUrl, name, size, restartModifier, restartOnClick, (q0.i_2) composerArg,
                            androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public TeamMemberImageRestart() {
                    super(2);
                }
            }
            endRestartGroup.d = new TeamMemberImageRestart();
        }
    }

    /**
     * Shows the upper-cased first letters of the pieces split returns for the delimiter ' '.
     * changed comes first here, but name still owns the first slot (mask 14). A null name, or one
     * with no non-empty pieces, shows an empty string.
     */
    public static final void Initials(final int changed, q0.i_2 composer, final String name) {
        String upperCase;
        q0.j_2 composerImpl = composer.r(-209997536);
        int dirty = changed;
        // Only when the caller left name's slot at zero does the composer compare name, giving 4
        // or 2.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.I(name) ? 4 : 2) | changed;
        }
        // Under mask 11 (bits 0, 1, 3), the body is passed over only when the result is exactly 2
        // and composerImpl.u() returns true.
        if ((dirty & 11) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else {
            if (name != null) {
                // First letter of every word, joined together
                Iterable words = StringsKt.split(name, new char[]{' '}, false, 0);
                ArrayList<String> firstLetters = new ArrayList<>();
                for (String word : (Iterable<String>) words) {
                    Character firstChar;
                    // An empty piece has no first character and adds nothing, so the example above
                    // yields the letters "A" and "L".
                    if (word.length() == 0) {
                        firstChar = null;
                    } else {
                        firstChar = word.charAt(0);
                    }
                    String letter;
                    if (firstChar != null) {
                        letter = firstChar.toString();
                    } else {
                        letter = null;
                    }
                    if (letter != null) {
                        firstLetters.add(letter);
                    }
                }
                // The letters are folded left to right with a_2.c, starting from the first letter;
                // joined stays null when the list is empty.
                Iterator<String> iterator = firstLetters.iterator();
                Object joined = null;
                if (iterator.hasNext()) {
                    joined = iterator.next();
                    while (iterator.hasNext()) {
                        String letter = iterator.next();
                        joined = io.sentry.util.thread.a_2.c((String) joined, letter);
                    }
                }
                String initials = (String) joined;
                if (initials != null) {
                    // Locale.ROOT keeps the upper-casing the same whatever the device locale is,
                    // for example for a lower-case "i".
                    upperCase = initials.toUpperCase(Locale.ROOT);
                } else {
                    upperCase = "";
                }
            } else {
                // A null name goes straight to the empty string without splitting.
                upperCase = "";
            }
            z.e_2$b verticalArrangement = z.e_2.e;
            c1.b_2.a_2 horizontalAlignment = c1.a_2.a_3.n;
            // The box has a fixed size of 48 whatever size TeamMemberImage was given, with
            // ColorPalette.colorSuccess applied together with g0.i_2.a.
            c1.f_2 m = androidx.appcompat.widget.l_2.g(b2_2.m(c1.f_2.a_2.y, 48), ColorPalette.colorSuccess, g0.i_2.a);
            composerImpl.e(-483455358);
            u1.c0_2 measurePolicy = z.r_2.a(verticalArrangement, horizontalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
            x0.a_2 materializerOf = u1.r_2.b(m);
            // This branch ends in a throw, so the steps below run only when composerImpl.a_5 is a
            // q0.d_2.
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(constructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            // Each value read from the composer above is stored with its own w1.e_2.a_2 key;
            // viewConfiguration goes through unnamed.d_2.i in the next call.
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            unnamed.f_2.c(0, materializerOf, unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585);
            // The initials are drawn in ColorPalette.colorPrimary with n2.h_2(3); an empty string
            // still keeps the 48-size box.
            r6_2.c(upperCase, null, ColorPalette.colorPrimary, 0L, null, null, null, 0L, null, new n2.h_2(3), 0L, 0, false, 0, 0, null, null,
                    composerImpl, 384, 0, 130554);
            unnamed.g_2.d(composerImpl, false, true, false, false);
        }
        q0.b2_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            // Only name and changed are kept for the restart, the same values Initials was called
            // with.
            endRestartGroup.d = new InitialsRestart(name, changed);
        }
    }

    public static final void PlaceholderImage(final String productUrl, c1.f_2 modifier, q0.i_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        q0.j_2 composerImpl = composer.r(777905257);
        // Slot 0 is productUrl (6 when omitted) and slot 1 is modifier (48 when omitted); the
        // composer comparison fills a slot only when changed leaves it at zero.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.I(productUrl) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        c1.f_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        }
        // 18 is 2 + 16, the lower bit of both slots; under mask 91 the body is passed over only on
        // that exact pattern and when composerImpl.u() returns true.
        if ((dirty & 91) == 18 && composerImpl.u()) {
            composerImpl.y();
        } else {
            if (modifierDefault != 0) {
                modifier2 = c1.f_2.a_2.y;
            }
            e3_2 localContext = androidx.compose.ui.platform.z0_2.b_4;
            Context context = (Context) composerImpl.v(localContext);
            Drawable drawable = ContextCompat.getDrawable(context, com.valbemex.client.R.drawable.product_list_placeholder);
            r6.g_2.a_2 builder = new r6.g_2.a_2((Context) composerImpl.v(localContext));
            // Unlike UrlImage, this builder sets L to 1 and calls b() before the URL is assigned.
            builder.L = 1;
            builder.b();
            builder.c = productUrl;
            // One product_list_placeholder drawable goes into both E and G, with D and F set to 0,
            // the same layout UrlImage uses.
            builder.E = drawable;
            builder.D = 0;
            builder.G = drawable;
            builder.F = 0;
            // dirty << 3 & 896 moves the modifier slot from 112 to 896, the callee's third slot;
            // modifier2 is passed directly rather than through b2_2.j as UrlImage does.
            h6.p_2.a(builder.a(), androidx.activity.g0_2.D(com.valbemex.client.R.string.url_image_rendered, composerImpl), modifier2, null,
                    null, null, u1.f_2.a_2.c, 0.0F, null, 0, composerImpl, dirty << 3 & 896 | 1572872, 952);
        }
        q0.b2_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            c1.f_2 restartModifier = modifier2;
            // Runs this composable again when its scope is recomposed.
            final class PlaceholderImageRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    ProductImagesKt.PlaceholderImage(productUrl, restartModifier, (q0.i_2) composerArg, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public PlaceholderImageRestart() {
                    super(2);
                }
            }
            endRestartGroup.d = new PlaceholderImageRestart();
        }
    }

    public static final void ProductLogo(final ProductDetails product, c1.f_2 modifier, q0.i_2 composer, final int changed, final int defaults) {
        q0.j_2 composerImpl = composer.r(-1829247624);
        if ((defaults & 2) != 0) {
            modifier = c1.f_2.a_2.y;
        }
        Context context = (Context) composerImpl.v(androidx.compose.ui.platform.z0_2.b_4);
        Drawable drawable = ContextCompat.getDrawable(context, com.valbemex.client.R.drawable.product_list_placeholder);
        // Only the first entry of product.images is read, and its fullSizeUrl is the one shown.
        UrlImage(product.images.get(0).fullSizeUrl, drawable, modifier, composerImpl, changed << 3 & 0x380 | 0x40, 0);
        q0.b2_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            c1.f_2 restartModifier = modifier;
            // Runs this composable again when its scope is recomposed.
            final class ProductLogoRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    ProductImagesKt.ProductLogo(product, restartModifier, (q0.i_2) composerArg, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public ProductLogoRestart() {
                    super(2);
                }
            }
            endRestartGroup.d = new ProductLogoRestart();
        }
    }

    public static final void ProductThumbnail(final ProductDetails product, c1.f_2 modifier, q0.i_2 composer, final int changed, final int defaults) {
        q0.j_2 composerImpl = composer.r(2052745667);
        if ((defaults & 2) != 0) {
            modifier = c1.f_2.a_2.y;
        }
        Context context = (Context) composerImpl.v(androidx.compose.ui.platform.z0_2.b_4);
        Drawable drawable = ContextCompat.getDrawable(context, com.valbemex.client.R.drawable.product_list_placeholder);
        // Same as ProductLogo except that the first image's mediumSizeUrl is used.
        UrlImage(product.images.get(0).mediumSizeUrl, drawable, modifier, composerImpl, changed << 3 & 0x380 | 0x40, 0);
        q0.b2_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            c1.f_2 restartModifier = modifier;
            // Runs this composable again when its scope is recomposed.
            final class ProductThumbnailRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    ProductImagesKt.ProductThumbnail(product, restartModifier, (q0.i_2) composerArg, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public ProductThumbnailRestart() {
                    super(2);
                }
            }
            endRestartGroup.d = new ProductThumbnailRestart();
        }
    }

    public static final void UrlImage(final String url, final Drawable drawable, c1.f_2 modifier, q0.i_2 composer, final int changed, final int defaults) {
        q0.j_2 composerImpl = composer.r(-1024793521);
        // Bit 4 of defaults stands for the third parameter, so an omitted modifier becomes
        // c1.f_2.a_2.y before b2_2.j wraps it.
        c1.f_2 modifier2 = (defaults & 4) != 0 ? c1.f_2.a_2.y : modifier;
        c1.f_2 fillMaxSize = b2_2.j(modifier2);
        r6.g_2.a_2 builder = new r6.g_2.a_2((Context) composerImpl.v(androidx.compose.ui.platform.z0_2.b_4));
        builder.c = url;
        builder.E = drawable;
        builder.D = 0;
        // The caller's drawable fills both E and G, so one fallback image serves both fields.
        builder.G = drawable;
        builder.F = 0;
        r6.g_2 build = builder.a();
        u1.f_2 contentScale = u1.f_2.a_2.c;
        h6.p_2.a(build, androidx.activity.g0_2.D(com.valbemex.client.R.string.url_image_rendered, composerImpl), fillMaxSize, null, null,
                null, contentScale, 0.0F, null, 0, composerImpl, 1572872, 952);
        q0.b2_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            // Runs this composable again when its scope is recomposed.
            final class UrlImageRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    // modifier2 is already resolved, so the restart draws with the same modifier
                    // even though defaults is passed again.
                    ProductImagesKt.UrlImage(url, drawable, modifier2, (q0.i_2) composerArg, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public UrlImageRestart() {
                    super(2);
                }
            }
            endRestartGroup.d = new UrlImageRestart();
        }
    }

    public static final void GifImage(final String url, final Drawable drawable, c1.f_2 modifier, q0.i_2 composer, final int changed, final int defaults) {
        q0.j_2 composerImpl = composer.r(534731921);
        c1.f_2 modifier2 = (defaults & 4) != 0 ? c1.f_2.a_2.y : modifier;
        c1.f_2 fillMaxSize = b2_2.j(modifier2);
        r6.g_2.a_2 builder = new r6.g_2.a_2((Context) composerImpl.v(androidx.compose.ui.platform.z0_2.b_4));
        builder.c = url;
        // Platform image decoder from API 28 on, the bundled GIF decoder before that
        builder.l = Build.VERSION.SDK_INT >= 28 ? new i6.x_2.a_2() : new i6.m_2.a_2();
        builder.E = drawable;
        builder.D = 0;
        builder.G = drawable;
        builder.F = 0;
        r6.g_2 build = builder.a();
        u1.f_2 contentScale = u1.f_2.a_2.c;
        // Apart from the decoder set on builder.l, GifImage differs from UrlImage only in this
        // content description string.
        h6.p_2.a(build, androidx.activity.g0_2.D(com.valbemex.client.R.string.url_image_rendered_as_gif, composerImpl), fillMaxSize, null,
                null, null, contentScale, 0.0F, null, 0, composerImpl, 1572872, 952);
        q0.b2_2 endRestartGroup = composerImpl.X();
        if (endRestartGroup != null) {
            // Runs this composable again when its scope is recomposed.
            final class GifImageRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    ProductImagesKt.GifImage(url, drawable, modifier2, (q0.i_2) composerArg, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public GifImageRestart() {
                    super(2);
                }
            }
            endRestartGroup.d = new GifImageRestart();
        }
    }
}
