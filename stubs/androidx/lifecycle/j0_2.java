package androidx.lifecycle;

/**
 * Lifecycle's {@link MutableLiveData} under its minified name, with the minified members the code
 * calls: {@code d} getValue, {@code e} observe, {@code f} observeForever, {@code i} postValue,
 * {@code j} removeObserver, {@code k} and {@code l} setValue.
 */
public class j0_2<T> extends MutableLiveData<T> {
    public j0_2() {
    }

    public j0_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    public void i(T value) {
        postValue(value);
    }

    public void j(Observer<? super T> observer) {
        removeObserver(observer);
    }

    public void k(T value) {
        setValue(value);
    }

    public void l(T value) {
        setValue(value);
    }
}
