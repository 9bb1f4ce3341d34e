// Stand-in: the in-app guide SDK's content model (its registry build can't be had): the kinds the content mapper builds.
package model;

import java.util.List;
import java.util.UUID;

import style.ComponentColor;
import style.ComponentSize;
import style.ImageStyle;

public abstract class ItemContent {
    public final UUID id;
    public final ImageStyle style;

    protected ItemContent(UUID id, ImageStyle style) {
        this.id = id;
        this.style = style;
    }

    /** the style, as the renderer reads it */
    public ImageStyle getStyle() {
        return style;
    }

    /** the style, as the row renderer reads it */
    public ImageStyle style() {
        return style;
    }

    public UUID getUuid() {
        return id;
    }

    /** The text the item's actions are reported with: a text's own, a button's content's; null for the other kinds. */
    public String getLabel() {
        return null;
    }

    public static final class VerticalStack extends ItemContent {
        public final List<ItemContent> items;
        public final double spacing;

        public VerticalStack(UUID id, ImageStyle style, List<ItemContent> items, double spacing) {
            super(id, style);
            this.items = items;
            this.spacing = spacing;
        }
    }

    public static final class HorizontalStack extends ItemContent {
        public final List<ItemContent> items;
        public final double spacing;
        public final int distribution;

        public HorizontalStack(UUID id, ImageStyle style, List<ItemContent> items, double spacing, int distribution) {
            super(id, style);
            this.items = items;
            this.spacing = spacing;
            this.distribution = distribution;
        }
    }

    public static final class Box extends ItemContent {
        public final List<ItemContent> items;

        public Box(UUID id, ImageStyle style, List<ItemContent> items) {
            super(id, style);
            this.items = items;
        }
    }

    public static final class Text extends ItemContent {
        public final String text;
        /** the runs of the text, each with its own style (a text from the server is one run in the text's style) */
        public final List<Span> spans;

        public Text(UUID id, ImageStyle style, String text) {
            super(id, style);
            this.text = text;
            this.spans = java.util.Collections.singletonList(new Span(text, style));
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public Text(UUID id, ImageStyle style, List spans) {
            super(id, style);
            this.spans = spans;
            StringBuilder joined = new StringBuilder();
            for (Span span : (List<Span>) spans) {
                joined.append(span.text);
            }
            this.text = joined.toString();
        }

        @SuppressWarnings("rawtypes")
        public Text(UUID id, List spans) {
            this(id, new ImageStyle(null), spans);
        }

        @Override
        public String getLabel() {
            return text;
        }

        /** A span's text (the transform that joins the spans into one string). */
        public static final class SpanTextTransform extends kotlin.jvm.internal.Lambda<CharSequence>
                implements kotlin.jvm.functions.Function1<Span, CharSequence> {
            public static final SpanTextTransform INSTANCE = new SpanTextTransform();

            private SpanTextTransform() {
                super(1);
            }

            @Override
            public CharSequence invoke(Span span) {
                return span.text;
            }
        }
    }

    /** A run of a text, with its own style (none given: the default style). */
    public static final class Span {
        public final String text;
        public final ImageStyle style;

        public Span(String text, ImageStyle style) {
            this.text = text;
            this.style = style;
        }

        public Span(String text) {
            this(text, new ImageStyle(null));
        }
    }

    public static final class Button extends ItemContent {
        public final ItemContent content;

        public Button(UUID id, ImageStyle style, ItemContent content) {
            super(id, style);
            this.content = content;
        }

        @Override
        public String getLabel() {
            return content.getLabel();
        }
    }

    public static final class Image extends ItemContent {
        public final String url;
        public final String accessibilityLabel;
        public final ComponentSize intrinsicSize;
        public final int contentMode;
        public final String blurHash;

        public Image(UUID id, ImageStyle style, String url, String accessibilityLabel, ComponentSize intrinsicSize,
                     int contentMode, String blurHash) {
            super(id, style);
            this.url = url;
            this.accessibilityLabel = accessibilityLabel;
            this.intrinsicSize = intrinsicSize;
            this.contentMode = contentMode;
            this.blurHash = blurHash;
        }
    }

    public static final class Embed extends ItemContent {
        public final String embed;
        public final ComponentSize intrinsicSize;

        public Embed(UUID id, ImageStyle style, String embed, ComponentSize intrinsicSize) {
            super(id, style);
            this.embed = embed;
            this.intrinsicSize = intrinsicSize;
        }
    }

    public static final class Spacer extends ItemContent {
        public final double spacing;

        public Spacer(UUID id, double spacing) {
            super(id, null);
            this.spacing = spacing;
        }
    }

    public static final class OptionSelect extends ItemContent {
        public final Text label;

        public OptionSelect(UUID id, ImageStyle style, Text label) {
            super(id, style);
            this.label = label;
        }
    }

    public static final class TextInput extends ItemContent {
        public final Text label;
        public final Text errorLabel;
        public final Text placeholder;
        public final String defaultValue;
        public final boolean required;
        public final int numberOfLines;
        public final Integer maxLength;
        public final int dataType;
        public final ImageStyle textFieldStyle;
        public final ComponentColor cursorColor;
        public final String attributeName;

        public TextInput(UUID id, ImageStyle style, Text label, Text errorLabel, Text placeholder, String defaultValue,
                         boolean required, int numberOfLines, Integer maxLength, int dataType, ImageStyle textFieldStyle,
                         ComponentColor cursorColor, String attributeName) {
            super(id, style);
            this.label = label;
            this.errorLabel = errorLabel;
            this.placeholder = placeholder;
            this.defaultValue = defaultValue;
            this.required = required;
            this.numberOfLines = numberOfLines;
            this.maxLength = maxLength;
            this.dataType = dataType;
            this.textFieldStyle = textFieldStyle;
            this.cursorColor = cursorColor;
            this.attributeName = attributeName;
        }
    }

    /** A menu (the guide renderer's option menu): its entries, each a value with its content and the content shown when selected. */
    public static final class MenuContent extends ItemContent {
        public final List<MenuEntry> entries;

        public MenuContent(UUID id, ImageStyle style, List<MenuEntry> entries) {
            super(id, style);
            this.entries = entries;
        }

        public static final class MenuEntry {
            public final String value;
            public final ItemContent primary;
            public final ItemContent secondary;

            public MenuEntry(String value, ItemContent primary, ItemContent secondary) {
                this.value = value;
                this.primary = primary;
                this.secondary = secondary;
            }
        }
    }
}
