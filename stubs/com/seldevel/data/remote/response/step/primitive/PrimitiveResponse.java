// Stand-in: the in-app guide SDK's step primitive replies (its registry build can't be had), with the kinds and
// getters the app's content mapper reads.
package com.seldevel.data.remote.response.step.primitive;

import com.seldevel.data.remote.response.styling.StyleColorResponse;
import com.seldevel.data.remote.response.styling.StyleResponse;
import com.seldevel.data.remote.response.styling.StyleSizeResponse;

import java.util.List;
import java.util.UUID;

public abstract class PrimitiveResponse {
    public UUID id;
    public StyleResponse style;

    public UUID getId() {
        return id;
    }

    public StyleResponse getStyle() {
        return style;
    }

    public static class StackPrimitiveResponse extends PrimitiveResponse {
        public String orientation;
        public String distribution;
        public List<PrimitiveResponse> items;
        public double spacing;
        public String sticky;

        public String getSticky() {
            return sticky;
        }

        /** The same stack with other items (the data class's copy(items = ...)). */
        public StackPrimitiveResponse copy(List<PrimitiveResponse> items) {
            StackPrimitiveResponse copy = new StackPrimitiveResponse();
            copy.id = id;
            copy.style = style;
            copy.orientation = orientation;
            copy.distribution = distribution;
            copy.items = items;
            copy.spacing = spacing;
            copy.sticky = sticky;
            return copy;
        }

        public String getOrientation() {
            return orientation;
        }

        public String getDistribution() {
            return distribution;
        }

        public List<PrimitiveResponse> getItems() {
            return items;
        }

        public double getSpacing() {
            return spacing;
        }
    }

    public static class BoxPrimitiveResponse extends PrimitiveResponse {
        public List<PrimitiveResponse> items;

        /** The same box with other items (the data class's copy(items = ...)). */
        public BoxPrimitiveResponse copy(List<PrimitiveResponse> items) {
            BoxPrimitiveResponse copy = new BoxPrimitiveResponse();
            copy.id = id;
            copy.style = style;
            copy.items = items;
            return copy;
        }

        public List<PrimitiveResponse> getItems() {
            return items;
        }
    }

    public static class TextPrimitiveResponse extends PrimitiveResponse {
        public String text;

        public String getText() {
            return text;
        }
    }

    public static class ButtonPrimitiveResponse extends PrimitiveResponse {
        public PrimitiveResponse content;

        public PrimitiveResponse getContent() {
            return content;
        }
    }

    public static class ImagePrimitiveResponse extends PrimitiveResponse {
        public String imageUrl;
        public String accessibilityLabel;
        public StyleSizeResponse intrinsicSize;
        public String contentMode;
        public String blurHash;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getAccessibilityLabel() {
            return accessibilityLabel;
        }

        public StyleSizeResponse getIntrinsicSize() {
            return intrinsicSize;
        }

        public String getContentMode() {
            return contentMode;
        }

        public String getBlurHash() {
            return blurHash;
        }
    }

    public static class EmbedPrimitiveResponse extends PrimitiveResponse {
        public String embed;
        public StyleSizeResponse intrinsicSize;

        public String getEmbed() {
            return embed;
        }

        public StyleSizeResponse getIntrinsicSize() {
            return intrinsicSize;
        }
    }

    public static class SpacerPrimitiveResponse extends PrimitiveResponse {
        public double spacing;

        public double getSpacing() {
            return spacing;
        }
    }

    public static class BlockPrimitiveResponse extends PrimitiveResponse {
        public PrimitiveResponse content;

        public PrimitiveResponse getContent() {
            return content;
        }
    }

    public static class OptionSelectPrimitiveResponse extends PrimitiveResponse {
        public TextPrimitiveResponse label;

        public TextPrimitiveResponse getLabel() {
            return label;
        }
    }

    public static class TextInputPrimitiveResponse extends PrimitiveResponse {
        public TextPrimitiveResponse label;
        public TextPrimitiveResponse errorLabel;
        public TextPrimitiveResponse placeholder;
        public String defaultValue;
        public Boolean required;
        public Integer numberOfLines;
        public Integer maxLength;
        public String dataType;
        public StyleResponse textFieldStyle;
        public StyleColorResponse cursorColor;
        public String attributeName;

        public TextPrimitiveResponse getLabel() {
            return label;
        }

        public TextPrimitiveResponse getErrorLabel() {
            return errorLabel;
        }

        public TextPrimitiveResponse getPlaceholder() {
            return placeholder;
        }

        public String getDefaultValue() {
            return defaultValue;
        }

        public Boolean getRequired() {
            return required;
        }

        public Integer getNumberOfLines() {
            return numberOfLines;
        }

        public Integer getMaxLength() {
            return maxLength;
        }

        public String getDataType() {
            return dataType;
        }

        public StyleResponse getTextFieldStyle() {
            return textFieldStyle;
        }

        public StyleColorResponse getCursorColor() {
            return cursorColor;
        }

        public String getAttributeName() {
            return attributeName;
        }
    }
}
