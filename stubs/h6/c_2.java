package h6;

/**
 * Adapter: coil-compose's AsyncImagePainter under its minified name: {@link b_2.b_3} is its
 * State.Error, boxed, whose {@code b} is the ErrorResult ({@code c} its throwable).
 */
public final class c_2 {
    private c_2() {
    }

    /** AsyncImagePainter.State */
    public static final class b_2 {
        private b_2() {
        }

        /** State.Error */
        public static final class b_3 {
            public final coil.compose.AsyncImagePainter.State.Error real;
            /** the result */
            public final Result b;

            public b_3(coil.compose.AsyncImagePainter.State.Error real) {
                this.real = real;
                this.b = new Result(real.getResult());
            }
        }

        /** coil's ErrorResult: {@code c} is its throwable */
        public static final class Result {
            public final coil.request.ErrorResult real;
            public final Throwable c;

            public Result(coil.request.ErrorResult real) {
                this.real = real;
                this.c = real.getThrowable();
            }
        }
    }
}
