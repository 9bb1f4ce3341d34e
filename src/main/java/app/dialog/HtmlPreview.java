/*
 * Renders an embed item as HTML in a WebView. renderHtml wraps the item's markup in a fixed
 * viewport head and a zero-margin body. It remembers a WebViewState keyed on that document and
 * sizes the view with applyStackSize from the enclosing stack's SizeChangeEvent and the current
 * density. The view is shown through WebViews.webView, using WebViewConfigurer.instance for setup
 * and the chrome client from ContentLocals.
 */
package app.dialog;

import android.annotation.SuppressLint;

import androidx.compose.ui.platform.u1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import locals.ContentLocals;
import app.stack.SizeChangeEvent;

import model.ItemContent;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScope;

import app.quadavan.QuadaVanModifiers;

import ui.Modifier;

import unit.Density;

import webview.ComposeChromeClient;
import webview.WebContent;
import webview.WebViewState;
import webview.WebViews;

// Renders an HTML item in a WebView sized by the surrounding stack.
public final class HtmlPreview {

    /**
     * Reads two composition locals, localStackScope and localChromeClient, so it must run under a
     * composer where the enclosing stack and the host have provided them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static final void renderHtml( ItemContent.Embed htmlContent,
                                         Modifier renderOptions,
                                         Composer composer,
                                         int changed ) {
        Intrinsics.checkNotNullParameter( htmlContent, "<this>" );
        Intrinsics.checkNotNullParameter( renderOptions, "modifier" );
        ComposerImpl restartGroup = composer.startRestartGroup( -546879842 );
        // This is the event the enclosing column provides, for example a Column holding the number
        // of items.
        SizeChangeEvent displaySize = (SizeChangeEvent) restartGroup.consume( ContentLocals.localStackScope );
        ComposeChromeClient lifecycleOwner = (ComposeChromeClient) restartGroup.consume( ContentLocals.localChromeClient );
        // The viewport meta tag pins the scale at 1.0 and turns off user zoom, and the body's zero
        // margin and padding let the embed reach the view's edges.
        String htmlDocument =
              "\n        <head>\n            <meta \n                name='viewport' \n                content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'\n            />\n        </head>\n        <body style='margin: 0; padding: 0'>\n            "
              + htmlContent.embed + "\n        </body>";

        Intrinsics.checkNotNullParameter( htmlDocument, "data" );
        restartGroup.startReplaceableGroup( 993282027 );
        restartGroup.startReplaceableGroup( 511388516 );
        // the WebView state is rebuilt only when the document changes
        boolean keysChanged = restartGroup.changed( htmlDocument ) | restartGroup.changed( null );
        Object cached = restartGroup.rememberedValue();
        Object empty = Composer.Companion.Empty;
        // The first composition finds the Empty sentinel and creates the state; later passes reuse
        // it until the document text changes.
        if ( keysChanged || cached == empty ) {
            cached = new WebViewState( new WebContent.Data( htmlDocument, null ) );
            restartGroup.updateRememberedValue( cached );
        }
        restartGroup.endGroup( false );
        WebViewState changeableSource = (WebViewState) cached;
        restartGroup.endGroup( false );
        // Size comes from the item's intrinsic size, the enclosing stack event, the item's style
        // and the current density, and is appended after the caller's modifier.
        Modifier sizedModifier = renderOptions.then( QuadaVanModifiers.applyStackSize( Modifier.Companion.INSTANCE,
                                                                                 htmlContent.intrinsicSize,
                                                                                 displaySize,
                                                                                 htmlContent.style,
                                                                                 (Density) restartGroup.consume(
                                                                                       u1_2.e_4 ),
                                                                                 1 ) );
        Function1 frameConfigure = WebViewConfigurer.instance;
        int stability = ComposeChromeClient.stability;
        // The remembered state, the sized modifier, the configurer and the chrome client read
        // above are all passed to the WebView.
        WebViews.webView( changeableSource, sizedModifier, false, null, frameConfigure, null, null, lifecycleOwner,
               null, restartGroup, 16801792, 364 );
        RecomposeScope scope = restartGroup.endRestartGroup();
        if ( scope != null ) {
            final class HtmlRestart extends Lambda implements Function2 {
                HtmlRestart() { super( 2 ); }
                @Override
                public final Object invoke( Object o, Object o3 ) {
                    Composer composer1 = (Composer) o;
                    ( (Number) o3 ).intValue();
                    int restartFlags = changed | 1;
                    // Re-entry uses the same item and modifier, with the lowest bit of changed
                    // set.
                    renderHtml( htmlContent, renderOptions, composer1, restartFlags );
                    return Unit.INSTANCE;
                }
            }
            scope.updateBlock = new HtmlRestart();
        }
    }
}
