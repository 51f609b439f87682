package app.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Subclasses supply the subscription and the current value; a direct subscriber gets the current
 * value after the change listener is registered.
 */
public abstract class ValueObservable<T> extends Observable<T> {
    // Subscribes and then emits the current value right away
    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // This must run first because implementations call onSubscribe here, and Rx requires
        // onSubscribe before any onNext.
        this.emitValue(observer);
        observer.onNext(this.getValue());
    }

    /**
     * Must call observer.onSubscribe and register for later changes without emitting the current
     * value.
     */
    public abstract void emitValue(Observer<? super T> observer);

    public abstract T getValue();

    // Same source, but without the initial value
    public final Observable<T> asDelegate() {
        // Each call returns a new wrapper over the same source.
        return new DelegateObservable();
    }

    public final class DelegateObservable extends Observable<T> {
        @Override
        public void subscribeActual(Observer<? super T> observer) {
            ValueObservable.this.emitValue(observer);
        }
    }
}
