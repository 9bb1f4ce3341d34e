/*
 * Chooses, on each layout of its TextView, the first candidate string narrower than the view and
 * reports whether any candidate fit. setTexts caches each candidate's width, measured with the
 * view's paint. onLayoutChange compares those widths with the current width and does nothing until
 * setTexts has run.
 */
package feed.comment;

import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public final class AutoFitTextView implements View.OnLayoutChangeListener {
    public interface FitListener {
        void onFitChanged(boolean fits);
    }

    public FitListener fitListener;
    public final TextPaint paint;
    public List<String> texts;
    public final TextView view;
    public float[] widths;

    public AutoFitTextView(TextView view) {
        this.view = view;
        this.paint = view.getPaint();
        view.addOnLayoutChangeListener(this);
    }

    @Override  // android.view.View$OnLayoutChangeListener
    public void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        boolean fits = true;
        if(this.texts == null) {
            return;
        }
        int width = this.view.getWidth();
        // Show the first text that is narrower than the view.
        for(int i = 0; true; ++i) {
            float[] textWidths = this.widths;
            if(i < textWidths.length) {
                // The comparison is strict. With width 200 and widths [250, 180, 90], the 250
                // entry is skipped and the 180 entry is shown.
                if(((float)width) <= textWidths[i]) {
                    continue;
                }
                if(this.view.getText().toString().compareTo(this.texts.get(i)) != 0) {
                    this.view.setText(this.texts.get(i));
                }
                break;
            }
            // Reached when no candidate is narrower or the list is empty; the text already shown
            // stays as it was.
            fits = false;
            break;
        }
        FitListener listener = this.fitListener;
        if(listener != null) {
            listener.onFitChanged(fits);
        }
    }

    public final void setTexts(List<String> texts) {
        this.texts = texts;
        // Measured with the paint's current settings, so changing the text size later needs
        // another call to setTexts.
        this.widths = new float[texts.size()];
        for(int i = 0; i < texts.size(); ++i) {
            this.widths[i] = this.paint.measureText(this.texts.get(i));
        }
    }
}
