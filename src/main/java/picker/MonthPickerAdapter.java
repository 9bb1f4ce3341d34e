/*
 * Shows a list of month rows. Each row is a pair whose first value is a 1-based month number and
 * whose second fills the placeholder in that month's string from the months array resource. A row
 * is highlighted when its month number equals selectedMonth. The diff callback compares only the
 * pairs, so a selection change reaches the screen through refreshItems rather than through a new
 * list. Each holder is created with the selection callback and receives the pair's two numbers
 * when bound.
 */
package picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.MainApplication;
import app.ui.cells.ClickableTextViewHolder;

import com.valbemex.client.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MonthPickerAdapter extends ListAdapter<Pair<Integer, Integer>, RecyclerView.ViewHolder> {

    /**
     * Format strings indexed by month number minus one.
     */
    public final String[] months;
    public final Function2<Integer, Integer, Unit> onSelectionChanged;
    /**
     * Only the first value of each pair is compared with this, so every row with that month number
     * is highlighted whatever its second value; it starts at 1.
     */
    public int selectedMonth;

    public MonthPickerAdapter(Context context, Function2<? super Integer, ? super Integer, Unit> function2) {
        super(new MonthDiffCallback());
        Intrinsics.checkNotNullParameter(context, "context");
        this.onSelectionChanged = (Function2<Integer, Integer, Unit>) function2;
        String[] stringArray = context.getResources().getStringArray(R.array.months);
        Intrinsics.checkNotNullExpressionValue(stringArray, "context.resources.getStringArray(R.array.months)");
        this.months = stringArray;
        this.selectedMonth = 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ClickableTextViewHolder clickableTextViewHolder = (ClickableTextViewHolder) holder;
        Pair<Integer, Integer> pairItem = getItem(i);
        Intrinsics.checkNotNullExpressionValue(pairItem, "getItem(position)");
        Pair<Integer, Integer> pair = pairItem;
        // The month number is 1-based. A pair (3, 7) reads months[2] and formats it with 7. A
        // month of 0, or one above months.length, throws ArrayIndexOutOfBoundsException.
        String str = this.months[getItem(i).getFirst().intValue() - 1];
        Object[] objArr = new Object[1];
        Integer num = getItem(i).getSecond();
        objArr[0] = num;
        CharSequence charSequenceFormat = String.format(str, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(charSequenceFormat, "format(format, *args)");
        boolean z = getItem(i).getFirst().intValue() == this.selectedMonth;
        // These overwrite the numbers left on a recycled holder by whatever row it showed before.
        clickableTextViewHolder.startIndex = pair.getFirst().intValue();
        clickableTextViewHolder.endIndex = pair.getSecond().intValue();
        MaterialTextView materialTextView = (MaterialTextView) clickableTextViewHolder.binding.alternateView;
        materialTextView.setText(charSequenceFormat);
        View view = clickableTextViewHolder.binding.alternateView;
        // The selected month gets a translucent highlight
        if (z) {
            view.setBackgroundColor(ContextCompat.getColor(MainApplication.instance, R.color.odstColorPrimary1));
            // Alpha 96 of 255 keeps about 38% of the primary color. It has to follow
            // setBackgroundColor, because that call installs the background drawable being faded.
            view.getBackground().setAlpha(96);
        } else {
            // Unselected rows are reset to transparent because a recycled holder may still carry
            // an earlier highlight.
            view.setBackgroundColor(ContextCompat.getColor(MainApplication.instance, R.color.transparent));
        }
    }

    /** Rebinds every row, so the highlight follows a changed selectedMonth. */
    @SuppressLint("NotifyDataSetChanged")
    public final void refreshItems() {
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dialog_option_textview_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "from(parent.context).inf…ew_layout, parent, false)");
        return new ClickableTextViewHolder(viewInflate, this.onSelectionChanged);
    }

    public static final class MonthDiffCallback extends DiffUtil.ItemCallback<Pair<Integer, Integer>> {

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areItemsTheSame(Pair<Integer, Integer> pair, Pair<Integer, Integer> pair2) {
            Pair<Integer, Integer> pair3 = pair;
            Pair<Integer, Integer> pair4 = pair2;
            Intrinsics.checkNotNullParameter(pair3, "oldItem");
            Intrinsics.checkNotNullParameter(pair4, "newItem");
            // Kotlin Pair equality compares both values, so a row whose second value changes
            // counts as a different item, not an updated one.
            return Intrinsics.areEqual(pair3, pair4);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
        public final boolean areContentsTheSame(Pair<Integer, Integer> pair, Pair<Integer, Integer> pair2) {
            Pair<Integer, Integer> pair3 = pair;
            Pair<Integer, Integer> pair4 = pair2;
            Intrinsics.checkNotNullParameter(pair3, "oldItem");
            Intrinsics.checkNotNullParameter(pair4, "newItem");
            // Neither check looks at selectedMonth, so moving the selection alone produces no
            // diff.
            return pair3.getFirst().intValue() == pair4.getFirst().intValue() && pair3.getSecond().intValue() == pair4.getSecond().intValue();
        }
    }
}
