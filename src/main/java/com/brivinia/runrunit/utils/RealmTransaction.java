package com.brivinia.runrunit.utils;

import app.realm.proxy.BaseRealm;
import app.realm.proxy.Realm;

public class RealmTransaction
{
	public static void commitModel(Runnable callback)
	{
		BaseRealm instance = Realm.K0();
		// b() and s() run only when c0() returned false beforehand, and they bracket the callback.
		// If the callback throws, s() is not reached.
		boolean hasTransaction = instance.c0();
		if(!hasTransaction)
			instance.b();
		callback.run();
		if(!hasTransaction)
			instance.s();
	}
}
