// Stand-in: the in-app guide SDK's text primitive mapper (its registry build can't be had).
package support;

import com.seldevel.data.remote.response.step.primitive.PrimitiveResponse;

import androidx.compose.ui.platform.r2_2;

import model.ItemContent;

public final class TextMapper {
    private TextMapper() {
    }

    public static ItemContent.Text toTextModel(PrimitiveResponse.TextPrimitiveResponse response) {
        return new ItemContent.Text(response.getId(), r2_2.q(response.getStyle()), response.getText());
    }
}
