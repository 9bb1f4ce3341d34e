/*
 * Wraps a video stream JSON object that carries a quality tag, and picks the best stream in a list
 * by quality rank. VideoQuality gives 720p, 480p and 360p the ranks 1 to 3 and indexes them both
 * ways. QualityComparator puts the lowest rank first.
 */
package app.model3;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class VideoStream extends JsonModel {
    public VideoStream(String str) throws JSONException {
        super(str);
    }

    public VideoStream(JSONObject jSONObject) {
        super(jSONObject);
    }

    public static VideoStream selectBest(List<VideoStream> streams) {
        VideoStream best = null;
        // Sorts the caller's list in place and returns its first element; an empty list gives
        // null. Every stream's quality must already be set, because the comparator reads its rank.
        if (streams.size() > 0) {
            Collections.sort(streams, new QualityComparator());
            best = streams.get(0);
        }

        return best;
    }

    public VideoQuality quality;

    public enum VideoQuality {
        _720P("720p", 1),
        _480P("480p", 2),
        _360P("360p", 3);

        /**
         * Both maps are filled in the static block from values(), one keyed by rank and one by
         * label.
         */
        public static final HashMap<Integer, VideoQuality> BY_RANK = new HashMap<>();
        public static final HashMap<String, VideoQuality> BY_LABEL = new HashMap<>();
        public final String label;
        public final int rank;

        static {
            for (VideoQuality quality : values()) {
                BY_RANK.put(quality.rank, quality);
            }

            for (VideoQuality quality : values()) {
                BY_LABEL.put(quality.label, quality);
            }
        }

        VideoQuality(String label, int rank) {
            this.label = label;
            this.rank = rank;
        }
    }

    public static final class QualityComparator implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // Subtracting ranks sorts in ascending order: 480p compared with 720p gives 2 - 1 = 1,
            // so 720p sorts first.
            return ((VideoStream) first).quality.rank - ((VideoStream) second).quality.rank;
        }
    }
}
