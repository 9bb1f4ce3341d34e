// Stand-in: Lottie's BaseKeyframeAnimation<K, A> (its constructor is package-private, so the adapters extend its public subclasses and carry this type): the animation a keyframed value makes.
package keyframe;

public interface BaseAnimation<K, A> {
}
