// Stand-in for minified androidx.lifecycle.MutableLiveData (AndroidX lifecycle): the real one under that name.
package androidx.lifecycle;

public class F<T> extends MutableLiveData<T> {
    public F() {
        super();
    }

    public F(T value) {
        super(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** observeForever */
    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    /** postValue */
    public void g(T value) {
        postValue(value);
    }

    /** removeObserver */
    public void h(Observer<? super T> observer) {
        removeObserver(observer);
    }

    /** setValue */
    public void i(T value) {
        setValue(value);
    }
}
