package com.brivinia.runrunit.utils;

import io.realm.BaseRealm;
import io.realm.Realm;

public class RealmTransaction
{
	public static void commitModel(Runnable callback)
	{
		BaseRealm instance = Realm.getDefaultInstance();
		// beginTransaction() and commitTransaction() run only when isInTransaction() returned false beforehand, and they bracket the callback.
		// If the callback throws, commitTransaction() is not reached.
		try
		{
			boolean hasTransaction = instance.isInTransaction();
			if(!hasTransaction)
				instance.beginTransaction();
			try
			{
				callback.run();
			}
			catch(RuntimeException | Error e)
			{
				if(!hasTransaction && instance.isInTransaction())
					instance.cancelTransaction();
				throw e;
			}
			if(!hasTransaction)
				instance.commitTransaction();
		}
		finally
		{
			instance.close();
		}
	}
}
