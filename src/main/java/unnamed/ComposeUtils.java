/*
 * Static helpers for joining modifiers, for a fixed-order setup call chain and for an int-to-name
 * lookup, plus a Volley listener whose callback only casts its argument.
 */
package unnamed;

import androidx.compose.ui.platform.s4_2;

import com.valbemex.client.activity.approvals.ui.ApprovalItemListFragment;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import q0.o2_2;

import com.android.volley.Response;

import u1.c0_2;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeUtils implements Response.Listener {
  /**
   * Order matters: modifier goes first in the CombinedModifier and other second; a null other
   * throws from the Intrinsics check before anything else runs.
   */
  public static c1.f_2 thenModifier(c1.f_2 modifier, c1.f_2 other) {
    Intrinsics.checkNotNullParameter(other, "other");
    int ignoredFlag = c1.f_2.c_4;
    // When other is the instance c1.f_2.a_2.y, modifier is returned as is and no CombinedModifier is
    // allocated.
    if (other == c1.f_2.a_2.y) {
      return modifier;
    }
    return c1.f_2.of(new androidx.compose.ui.CombinedModifier(modifier, other));
  }

  public static o2_2 buildStack(q0.j_2 lookaheadASender, c0_2 lifecycleRegistry, e_2$a_2$c policySetter, q0.j_2 layoutASender,
                         o2.c_2 latestTaskCompletable, e_2$a_2$a densitySetter, q0.j_2 infoASender,
                         o2.l_2 itemASender, e_2$a_2$b layoutDirectionSetter, q0.j_2 downloadASender,
                         s4_2 viewAction, e_2$a_2$e viewConfigurationSetter, q0.j_2 networkASender) {
    // The four j1_2.H calls run in this fixed order, each taking one sender and two companions,
    // before lookaheadASender.h() is called and the result is built from networkASender.
    j1_2.H(lookaheadASender, lifecycleRegistry, policySetter);
    j1_2.H(layoutASender, latestTaskCompletable, densitySetter);
    j1_2.H(infoASender, itemASender, layoutDirectionSetter);
    j1_2.H(downloadASender, viewAction, viewConfigurationSetter);
    lookaheadASender.h();
    return new o2_2(networkASender);
  }

  public static String contentScaleName(int i) {
    // Maps 1 to "FILL", 2 to "FIT" and every other value, including 0, to the literal string
    // "null", never to a null reference.
    return i != 1 ? i != 2 ? "null" : "FIT" : "FILL";
  }

  @Override
  public void onResponse(Object obj) {
    // Any argument not an ApiResponse throws ClassCastException; nothing else is done.
    net.sydalor.ApiResponse apiResponse = (net.sydalor.ApiResponse) obj;
    int ignoredValue = ApprovalItemListFragment.initialPage;
  }
}
