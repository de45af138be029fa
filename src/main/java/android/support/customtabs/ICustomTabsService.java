/*
 * Client side of a two-method Binder interface whose calls each return a boolean. Stub.Proxy holds
 * a remote IBinder, and each method writes the interface token and its argument into a pooled
 * Parcel. It then runs a blocking transaction under its own code (2 for warmup, 3 for newSession),
 * checks the reply for an exception, and treats a nonzero int as true. Both Parcels are recycled
 * in finally, even when the call throws.
 */
package android.support.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    public static abstract class Stub extends Binder implements ICustomTabsService {
        public static final int DEFAULT_FLAGS = 0;

        public static class Proxy implements ICustomTabsService {
            /**
             * The binder every call is sent through; asBinder hands back this same reference.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                boolean result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token lets the receiving side check that the transaction targets this
                    // interface, so it must match the descriptor the service enforces.
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    _data.writeLong(flags);
                    // Flag 0 makes the call block until the service has filled the reply.
                    if (!this.remote.transact(2, _data, _reply, 0)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                    // If the service wrote an exception into the reply, it is rethrown here and
                    // the result int is never read.
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                boolean result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // The cast requires callback to be an ICustomTabsCallback.Stub; any other
                    // non-null implementation throws ClassCastException before anything is sent.
                    _data.writeStrongBinder((ICustomTabsCallback.Stub) callback);
                    if (!this.remote.transact(3, _data, _reply, 0)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
