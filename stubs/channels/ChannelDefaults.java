package channels;

/**
 * kotlinx.coroutines.channels.Channel.Factory under an invented name: Values.CAPACITY is the
 * default buffer of a BUFFERED channel, read as the library does from the
 * kotlinx.coroutines.channels.defaultBuffer property (64 when unset).
 */
public final class ChannelDefaults {
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    private ChannelDefaults() {
    }

    public static final class Values {
        public static final int CAPACITY =
                Math.max(1, Math.min(Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64), Integer.MAX_VALUE - 1));

        private Values() {
        }
    }
}
