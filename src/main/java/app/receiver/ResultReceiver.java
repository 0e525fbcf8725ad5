/*
 * Passes a result callback between processes as a Parcelable. Writing publishes a binder stub
 * whose send calls onReceiveResult on this object; reading wraps the incoming binder, and send
 * then forwards each result through it.
 */
package app.receiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

@SuppressLint("BanParcelableUsage")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ResultReceiver implements Parcelable {
	public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
		@Override
		public ResultReceiver createFromParcel(Parcel in) { return new ResultReceiver(in); }

		@Override
		public ResultReceiver[] newArray(int size) { return new ResultReceiver[size]; }
	};

	public IResultReceiver receiver;

	public ResultReceiver(Parcel in) {
		IBinder binder = in.readStrongBinder();
		// The stub's static value is read but never used.
		int stubValue = IResultReceiver.Stub.a;
		IResultReceiver remote;
		if(binder == null) {
			remote = null;
		} else {
			IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
			// A binder from this process yields its local object directly; one from another
			// process is wrapped in a proxy that marshals each call.
			remote = local != null && local instanceof IResultReceiver ? (IResultReceiver) local : new IResultReceiver.Stub.Proxy(binder);
		}
		receiver = remote;
	}

	/**
	 * Empty by default; override it to handle results arriving through the stub.
	 */
	public void onReceiveResult(int resultCode, Bundle resultData) { }

	public void send(int resultCode, Bundle resultData) {
		if(receiver != null) {
			// A null receiver or a failed remote call drops the result silently.
			try { receiver.send(resultCode, resultData); } catch(RemoteException ignored) { }
		}
	}

	@Override
	public int describeContents() { return 0; }

	@Override
	public void writeToParcel(Parcel out, int flags) {
		synchronized(this) {
			// Created lazily under the lock so concurrent writes publish one stub.
			if(receiver == null) receiver = new ResultStub();
			out.writeStrongBinder(receiver.asBinder());
		}
	}

	public class ResultStub extends IResultReceiver.Stub {
		@Override
		public void send(int resultCode, Bundle resultData) {
			ResultReceiver.this.onReceiveResult(resultCode, resultData);
		}
	}
}
