/*
 * Streams a TextView's text to RxJava observers. Each subscription creates a disposable that is
 * also the TextWatcher. It is handed to the observer, registered on the view and forwards
 * onTextChanged text until disposed, when it unregisters itself. The inherited subscribe path then
 * sends the current text once.
 */
package app.observable.textview;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.observable.ValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class TextViewChangeObservable extends ValueObservable<CharSequence> {
    public final TextView view;

    public TextViewChangeObservable(TextView view) {
        this.view = view;
    }

    @Override
    public void emitValue(Observer<? super CharSequence> observer) {
        TextViewChangeDisposable disposable = new TextViewChangeDisposable(this.view, observer);
        // onSubscribe comes before the watcher is registered, so the observer holds the disposable
        // before any text arrives.
        observer.onSubscribe(disposable);
        this.view.addTextChangedListener(disposable);
    }

    @Override
    public CharSequence getValue() {
        return this.view.getText();
    }

    public static final class TextViewChangeDisposable extends MainThreadDisposable implements TextWatcher {
        public final TextView view;
        public final Observer<? super CharSequence> observer;

        public TextViewChangeDisposable(TextView view, Observer<? super CharSequence> observer) {
            this.view = view;
            this.observer = observer;
        }

        /**
         * MainThreadDisposable calls this on the main thread when disposed.
         */
        @Override
        public void onDispose() {
            this.view.removeTextChangedListener(this);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!isDisposed()) {
                observer.onNext(s);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
