package app.newsfeed4;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;

import app.callbacks.ActionDelegate;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Long-pressing the reaction button opens a popup menu of reaction types.
 */
public final class ReactionPickerLongClickListener implements View.OnLongClickListener {
    public final SocialActionLayout layout;

    public ReactionPickerLongClickListener(SocialActionLayout socialActionLayout) {
        this.layout = socialActionLayout;
    }

    @Override
    public final boolean onLongClick(View view) {
        SocialActionLayout socialActionLayout = this.layout;
        Intrinsics.checkNotNullParameter(socialActionLayout, "this$0");
        Context context = socialActionLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Wraps the context so the popup uses reactionsPopupStyle.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.reactionsPopupStyle);
        PopupMenu popupMenu = new PopupMenu(themedContext, socialActionLayout.binding.likeAction, 1);
        popupMenu.getMenuInflater().inflate(R.menu.reaction_types_menu, popupMenu.getMenu());
        // Show the reaction icons next to the menu entries. The inner popup may not exist yet, so
        // the flag is set on the helper as well as on any existing popup.
        popupMenu.setForceShowIcon(true);
        popupMenu.show();
        // Item clicks are handled by ActionDelegate for this layout.
        popupMenu.setOnMenuItemClickListener(new ActionDelegate(socialActionLayout));

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
