/*
 * Checks the binder helpers in one process under Robolectric: the custom tabs service Proxy
 * against a fake remote Binder, and ResultReceiver reading back its receiver binder. Remote plays
 * the service side: it records the transaction code and the argument it read, then replies with a
 * chosen answer or exception. receiver builds a ResultReceiver from a Parcel, and its
 * onReceiveResult stores what arrives in the code and data fields that the tests assert.
 */
package android.support;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import android.support.result.IResultReceiver;
import android.support.result.ResultReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderHelpersTest {
    /**
     * Must equal the token the Proxy writes, since Remote's enforceInterface checks it before
     * reading anything.
     */
    static final String TABS = "android.support.customtabs.ICustomTabsService";

    /** Remote custom tabs service: records the call, answers `answer` or the exception `fail`. */
    static class Remote extends Binder {
        int code, answer;
        long flags;
        IBinder callback;
        RuntimeException fail;

        @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            data.enforceInterface(TABS);
            // Code 2 is warmup, whose argument is a long; any other code is read as newSession,
            // whose argument is the callback binder.
            if (code == 2) this.flags = data.readLong(); else callback = data.readStrongBinder();
            if (fail != null) {
                // The reply carries the exception, and the Proxy rethrows it on the calling side,
                // as the second test expects.
                reply.writeException(fail);
            } else {
                reply.writeNoException();
                reply.writeInt(answer);
            }
            return true;
        }
    }

    /**
     * Starts at -1 so a send that never reaches onReceiveResult fails the equals checks.
     */
    int code = -1;
    Bundle data;

    ResultReceiver receiver(Parcel in) {
        // Rewinds so the constructor reads what was just written.
        in.setDataPosition(0);
        return new ResultReceiver(in) {
            @Override public void onReceiveResult(int resultCode, Bundle resultData) {
                code = resultCode;
                data = resultData;
            }
        };
    }

    @Test public void customTabsProxySendsEachCallAndReturnsTheAnswer() throws Exception {
        Remote remote = new Remote();
        ICustomTabsService.Stub.Proxy proxy = new ICustomTabsService.Stub.Proxy(remote);
        remote.answer = 1;
        assertTrue(proxy.warmup(42L));
        assertEquals(2, remote.code);
        assertEquals(42L, remote.flags);

        // An empty Stub subclass is enough, because in one process the Remote reads back the same
        // binder object.
        ICustomTabsCallback.Stub callback = new ICustomTabsCallback.Stub() {};
        remote.answer = 0;
        assertFalse(proxy.newSession(callback));
        assertEquals(3, remote.code);
        assertSame(callback, remote.callback);
    }

    @Test public void customTabsProxyThrowsTheExceptionInTheReply() throws Exception {
        Remote remote = new Remote();
        remote.fail = new SecurityException("not allowed");
        ICustomTabsService.Stub.Proxy proxy = new ICustomTabsService.Stub.Proxy(remote);
        try {
            proxy.warmup(0L);
            fail();
        } catch (SecurityException e) {
            assertEquals("not allowed", e.getMessage());
        }
        try {
            proxy.newSession(new ICustomTabsCallback.Stub() {});
            fail();
        } catch (SecurityException e) {
            assertEquals("not allowed", e.getMessage());
        }
    }

    @Test public void resultReceiverReadBackInProcessIsTheLocalOne() throws Exception {
        Parcel none = Parcel.obtain();
        // A null binder gives a ResultReceiver with a null receiver. writeToParcel then creates a
        // local Stub and writes it.
        none.writeStrongBinder(null);
        ResultReceiver sender = receiver(none);
        assertNull(sender.receiver);

        Parcel p = Parcel.obtain();
        sender.writeToParcel(p, 0);
        ResultReceiver back = receiver(p);
        // Read back in the same process, the binder yields the same Stub object, so send calls
        // onReceiveResult directly and the Bundle arrives as the same instance.
        assertSame(sender.receiver, back.receiver);

        Bundle b = new Bundle();
        b.putString("k", "v");
        back.receiver.send(7, b);
        assertEquals(7, code);
        assertSame(b, data);
    }

    @Test public void resultReceiverWrapsAForeignBinderInAProxy() throws Exception {
        Parcel none = Parcel.obtain();
        none.writeStrongBinder(null);
        ResultReceiver target = receiver(none);
        target.writeToParcel(Parcel.obtain(), 0);
        IResultReceiver.Stub local = (IResultReceiver.Stub) target.receiver;
        // A binder of another process: no local interface, it only hands each transaction on.
        Binder foreign = new Binder() {
            @Override protected boolean onTransact(int c, Parcel d, Parcel r, int f) throws android.os.RemoteException {
                return local.onTransact(c, d, r, f);
            }
        };
        Parcel p = Parcel.obtain();
        p.writeStrongBinder(foreign);
        ResultReceiver back = receiver(p);
        // A binder with no attached interface is wrapped in Proxy, so send goes through a Parcel
        // and the Bundle arrives as a copy, checked by content instead of with assertSame.
        assertTrue(back.receiver instanceof IResultReceiver.Stub.Proxy);
        assertSame(foreign, back.receiver.asBinder());

        Bundle b = new Bundle();
        b.putString("k", "v");
        back.receiver.send(5, b);
        assertEquals(5, code);
        assertEquals("v", data.getString("k"));
    }
}
