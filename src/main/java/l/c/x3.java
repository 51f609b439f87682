package l.c;

import app.metadata.repository.realm.model.RealmMetadata;
import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for RealmMetadata: reads and writes go to the row held by the ProxyState in i,
 * using the column keys in h.
 */
public class x3 extends RealmMetadata
    implements RealmObjectProxy, y3 {
  /**
   * Built once at class load: two required columns, id (INTEGER, primary key) and
   * onboardBacklogVisualized (BOOLEAN).
   */
  public static final OsObjectSchemaInfo j = l();
  public x3.a h;
  public ProxyState<RealmMetadata> i;

  /**
   * Column keys looked up by name in the schema: e is id, f is onboardBacklogVisualized.
   */
  public static final class a extends ColumnInfo {
    public long e;

    public long f;

    public a(OsSchemaInfo schemaInfo) {
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmMetadata");
      this.e = a("id", "id", objectSchemaInfo);
      this.f = a("onboardBacklogVisualized", "onboardBacklogVisualized", objectSchemaInfo);
    }

    @Override
    public final void b(ColumnInfo src, ColumnInfo dst) {
      final x3.a src1 = (x3.a) src;
      final x3.a dst1 = (x3.a) dst;
      dst1.e = src1.e;
      dst1.f = src1.f;
    }
  }

  public x3() {
    i.p();
  }

  @SuppressWarnings("cast")
  public static RealmMetadata h(Realm realm, x3.a columnInfo, RealmMetadata newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RealmMetadata) cachedRealmObject;
    }

    Table table = realm.N0(RealmMetadata.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.k(columnInfo.e, newObject.realmGet$id());
    builder.a(columnInfo.f, newObject.isOnboardBacklogVisualized());

    // Cached after the row exists, so later references to newObject reuse this proxy.
    x3 realmObject = n(realm, builder.z());
    cache.put(newObject, realmObject);
    return realmObject;
  }

  @SuppressWarnings("cast")
  public static RealmMetadata i(Realm realm, x3.a columnInfo, RealmMetadata object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (!RealmObject.isFrozen(object) && proxy.f().f() != null) {
        BaseRealm otherRealm = proxy.f().f();
        if (otherRealm.d != realm.d) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.R().equals(realm.R())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RealmMetadata) cachedRealmObject;
    }

    RealmMetadata realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.N0(RealmMetadata.class);
      long pkColumnIndex = table.f(columnInfo.e, object.realmGet$id());
      // No row has this id, so the object is inserted as new rather than updated.
      if (pkColumnIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is filled before new x3() and cleared in finally, so it cannot carry over
          // to a later proxy built on this thread.
          objectContext.g(realm, table.u(pkColumnIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new x3();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return (canUpdate) ? o(realm, columnInfo, realmObject, object, cache, flags) : h(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Unmanaged copy down to maxDepth. With maxDepth 0, only the top object is copied. An object
   * already cached at the same or a shallower depth is returned as is. If it is reached at a
   * shallower depth, its copy is refilled and the depth lowered; for example, cached at 2 and
   * reached at 1 becomes 1.
   */
  public static RealmMetadata k(RealmMetadata realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RealmMetadata unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RealmMetadata();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cachedObject.a) {
        return (RealmMetadata) cachedObject.b;
      }
      unmanagedObject = (RealmMetadata) cachedObject.b;
      cachedObject.a = currentDepth;
    }
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.e(realmObject.c());
    return unmanagedObject;
  }

  /**
   * Overwrites the existing row from newObject. D() is used here in place of z(), which creates a
   * new row in h. realmObject is returned unchanged.
   */
  public static RealmMetadata o(Realm realm, x3.a columnInfo, RealmMetadata realmObject, RealmMetadata newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.N0(RealmMetadata.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.k(columnInfo.e, newObject.realmGet$id());
    builder.a(columnInfo.f, newObject.isOnboardBacklogVisualized());
    builder.D();
    return realmObject;
  }

  @SuppressWarnings("all")
  public String toString() {
    if (!RealmObject.isValid(this)) return "Invalid object";
    StringBuilder stringBuilder = new StringBuilder("RealmMetadata = proxy[");
    {
      stringBuilder.append("{");
      stringBuilder.append("id");
      stringBuilder.append(":");
      stringBuilder.append(realmGet$id());
      stringBuilder.append("}");
    }
    stringBuilder.append(",");
    {
      stringBuilder.append("{");
      stringBuilder.append("onboardBacklogVisualized");
      stringBuilder.append(":");
      stringBuilder.append(isOnboardBacklogVisualized());
      stringBuilder.append("}");
    }
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> f() {
    return i;
  }

  @Override
  public int hashCode() {
    // Uses realm path, table name and row key, three of the values equals compares, so equal
    // proxies hash alike. The long row key is folded by XOR of its high and low 32 bits.
    String realmName = i.f().R();
    String tableName = i.g().h().r();
    long rowIndex = i.g().M();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    x3 aRealmMetadata = (x3)o;

    BaseRealm realm = i.f();
    BaseRealm otherRealm = aRealmMetadata.i.f();
    String path = realm.R();
    String otherPath = otherRealm.R();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Same row in the same file still compares unequal when a0() or the version ID differs.
    if (realm.a0() != otherRealm.a0()) return false;
    if (!realm.g.getVersionID().equals(otherRealm.g.getVersionID())) {
      return false;
    }

    String tableName = i.g().h().r();
    String otherTableName = aRealmMetadata.i.g().h().r();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    return i.g().M() == aRealmMetadata.i.g().M();
  }

  public static OsObjectSchemaInfo l() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmMetadata", false, 2, 0);
    builder.b("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.b("", "onboardBacklogVisualized", RealmFieldType.BOOLEAN, false, false, true);
    return builder.c();
  }

  public static OsObjectSchemaInfo m() {
    return j;
  }

  public static x3.a j(OsSchemaInfo schemaInfo) {
    return new x3.a(schemaInfo);
  }

  public static x3 n(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
    objectContext.g(realm, row, realm.S().h(RealmMetadata.class), false, Collections.<String>emptyList());
    x3 obj = new x3();
    objectContext.a();
    return obj;
  }
  @SuppressWarnings("cast")
  @Override
  public void realmSet$id(long value) {
    // While i.i() holds, the write is dropped. Afterwards, any attempt to change the primary key
    // throws.
    if (i.i()) {
      // default value of the primary key is always ignored.
      return;
    }

    i.f().p();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  public long realmGet$id() {
    i.f().p();
    return (long) i.g().n(h.e);
  }

  @SuppressWarnings("cast")
  @Override
  public void e(boolean value) {
    // While i.i() holds and d() is false, the write is ignored. When d() is true, the value goes
    // straight to the table, with the last argument true marking it as a default.
    if (i.i()) {
      if (!i.d()) {
          return;
      }
      final Row row = this.i.g();
      row.h().E(h.f, row.M(), value, true);
      return;
    }

    i.f().p();

    i.g().i(h.f, value);
  }

  @Override
  public boolean c() {
    i.f().p();
    return (boolean) i.g().l(h.f);
  }

  /**
   * Runs once; a later call returns because i is already set. It reads column info and state from
   * the thread's current object context, so it needs that context filled, as n and i do.
   */
  @Override
  public void d() {
    if (i != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
    this.h = (x3.a) context.c();
    this.i = new ProxyState<RealmMetadata>(this);
    i.r(context.e());
    i.s(context.f());
    i.o(context.b());
    i.q(context.d());
  }
}
