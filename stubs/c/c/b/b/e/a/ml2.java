// Stand-in for the mobile ads library (no ad service here): the native ad loader builder (shortened name
// c.c.b.b.e.a.ml2). Its steps are declared to throw RemoteException, as the callers expect; none does.
package c.c.b.b.e.a;

import android.os.RemoteException;

public class ml2 {
    public void a(j5 listener) throws RemoteException {
    }

    public void a(bk2 listener) throws RemoteException {
    }

    public void a(p2 options) throws RemoteException {
    }

    public ml2 D0() throws RemoteException {
        return this;
    }
}
