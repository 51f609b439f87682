/*
 * Maps a ChartColors record, a uuid string key plus eighteen nullable color strings, onto one row
 * of the ChartColors table and back. ChartColorsColumnInfo resolves each property name to a column
 * key once, and the realmGet$/realmSet$ accessors use those keys on the row held in proxyState. A
 * proxy is only usable after BaseRealm.objectContext has been set, because
 * realm$injectObjectContext reads its row and column info from that context. The static insert,
 * copyOrUpdate and updateProxy copy a standalone object's values into a row through
 * OsObjectBuilder, and createDetachedCopy copies a row's values back out. equals and hashCode
 * identify a proxy by its R() path, table name and row key rather than by field values.
 */
package io.realm;

import com.brivinia.runrunit.model.realm.ChartColors;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;

public class com_brivinia_runrunit_model_realm_ChartColorsRealmProxy
    extends ChartColors
    implements RealmObjectProxy, com_brivinia_runrunit_model_realm_ChartColorsRealmProxyInterface {

    /**
     * Holds one column key per ChartColors property so the accessors can address row cells by key.
     * Adding a property means adding a field here and matching lines in the constructor, copy, the
     * expected schema, insert, updateProxy, createDetachedCopy and toString.
     */
    public static final class ChartColorsColumnInfo extends ColumnInfo {
        public long uuidIndex;
        public long color01Index;
        public long color02Index;
        public long color03Index;
        public long color04Index;
        public long color05Index;
        public long color06Index;
        public long color07Index;
        public long color08Index;
        public long color09Index;
        public long color10Index;
        public long color11Index;
        public long color12Index;
        public long color13Index;
        public long color14Index;
        public long color15Index;
        public long color16Index;
        public long color17Index;
        public long color18Index;

        public ChartColorsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 19 passed to super equals the number of keys resolved below: uuid plus color01
            // through color18.
            super(19);
            // The name looked up here must match the class name given to the builder in
            // createExpectedObjectSchemaInfo, or the key lookups below run against a different
            // object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChartColors");
            // Each key is whatever a(...) returns for that property in the ChartColors object
            // schema; both name arguments are the same string for every property.
            this.uuidIndex = this.a("uuid", "uuid", objectSchemaInfo);
            this.color01Index = this.a("color01", "color01", objectSchemaInfo);
            this.color02Index = this.a("color02", "color02", objectSchemaInfo);
            this.color03Index = this.a("color03", "color03", objectSchemaInfo);
            this.color04Index = this.a("color04", "color04", objectSchemaInfo);
            this.color05Index = this.a("color05", "color05", objectSchemaInfo);
            this.color06Index = this.a("color06", "color06", objectSchemaInfo);
            this.color07Index = this.a("color07", "color07", objectSchemaInfo);
            this.color08Index = this.a("color08", "color08", objectSchemaInfo);
            this.color09Index = this.a("color09", "color09", objectSchemaInfo);
            this.color10Index = this.a("color10", "color10", objectSchemaInfo);
            this.color11Index = this.a("color11", "color11", objectSchemaInfo);
            this.color12Index = this.a("color12", "color12", objectSchemaInfo);
            this.color13Index = this.a("color13", "color13", objectSchemaInfo);
            this.color14Index = this.a("color14", "color14", objectSchemaInfo);
            this.color15Index = this.a("color15", "color15", objectSchemaInfo);
            this.color16Index = this.a("color16", "color16", objectSchemaInfo);
            this.color17Index = this.a("color17", "color17", objectSchemaInfo);
            this.color18Index = this.a("color18", "color18", objectSchemaInfo);
        }

        /**
         * Both casts require ChartColorsColumnInfo instances, so passing column info of another
         * model throws ClassCastException. All 19 keys are copied one by one, and a key left out
         * here would keep its old value in dst.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ChartColorsColumnInfo srcInfo = (ChartColorsColumnInfo) src;
            final ChartColorsColumnInfo dstInfo = (ChartColorsColumnInfo) dst;
            dstInfo.uuidIndex = srcInfo.uuidIndex;
            dstInfo.color01Index = srcInfo.color01Index;
            dstInfo.color02Index = srcInfo.color02Index;
            dstInfo.color03Index = srcInfo.color03Index;
            dstInfo.color04Index = srcInfo.color04Index;
            dstInfo.color05Index = srcInfo.color05Index;
            dstInfo.color06Index = srcInfo.color06Index;
            dstInfo.color07Index = srcInfo.color07Index;
            dstInfo.color08Index = srcInfo.color08Index;
            dstInfo.color09Index = srcInfo.color09Index;
            dstInfo.color10Index = srcInfo.color10Index;
            dstInfo.color11Index = srcInfo.color11Index;
            dstInfo.color12Index = srcInfo.color12Index;
            dstInfo.color13Index = srcInfo.color13Index;
            dstInfo.color14Index = srcInfo.color14Index;
            dstInfo.color15Index = srcInfo.color15Index;
            dstInfo.color16Index = srcInfo.color16Index;
            dstInfo.color17Index = srcInfo.color17Index;
            dstInfo.color18Index = srcInfo.color18Index;
        }
    }

    /**
     * Built once when the class is initialized, so getExpectedObjectSchemaInfo hands out this same
     * instance every time.
     */
    public static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor, equals and
     * hashCode dereference proxyState and will throw on a proxy that was never bound.
     */
    public ChartColorsColumnInfo columnInfo;
    public ProxyState<ChartColors> proxyState;

    /**
     * The body dereferences proxyState, which in this class only realm$injectObjectContext
     * assigns, so it must already be non-null here. Every construction in this class happens right
     * after objectContext.set(...) has loaded the row and column info.
     */
    public com_brivinia_runrunit_model_realm_ChartColorsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding: once proxyState exists, the context is not read
        // again.
        if (proxyState != null) {
            return;
        }

        // Row, column info, realm, default-value flag and excluded fields all come from the
        // context that the caller set just before constructing the proxy. The cast requires that
        // this context carry ChartColorsColumnInfo.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        columnInfo = (ChartColorsColumnInfo) objectContext.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // proxyState.f().p() runs before every read here and in each color getter; the value then
        // comes from D on the bound row using this column's key.
        proxyState.f().p();
        return proxyState.g().D(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        // The test is the reverse of the color setters: when proxyState.i() is true the call
        // returns without writing, and when it is false it throws after proxyState.f().p(). This
        // setter never writes uuid; the shown code sets it only through the builder in insert and
        // updateProxy.
        if (!proxyState.i()) {
            // Primary Key
            proxyState.f().p();
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color01() {
        // Reads color01 the same way as the uuid getter, with color01Index as the key.
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color01Index);
    }

    @Override
    public void realmSet$color01(String value) {
        // Two write paths. When proxyState.i() is true, d() being false skips the write entirely;
        // otherwise the row's table from row.h() is written at row.M() with J for null or K for a
        // value, both with a final true. When i() is false, proxyState.f().p() runs first and the
        // row is written directly, with y for null or f for a value.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            // Null takes its own call on both paths; unlike uuid, the color columns are declared
            // with all flags false in the expected schema and the setters accept null.
            if (value == null) {
                row.h().J(columnInfo.color01Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color01Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color01Index);
        } else {
            proxyState.g().f(columnInfo.color01Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color02() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color02Index);
    }

    @Override
    public void realmSet$color02(String value) {
        // Same branches as realmSet$color01, using color02Index; the two paths must stay in step
        // if either is changed.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color02Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color02Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color02Index);
        } else {
            proxyState.g().f(columnInfo.color02Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color03() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color03Index);
    }

    @Override
    public void realmSet$color03(String value) {
        // Same branches as realmSet$color01, using color03Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color03Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color03Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color03Index);
        } else {
            proxyState.g().f(columnInfo.color03Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color04() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color04Index);
    }

    @Override
    public void realmSet$color04(String value) {
        // Same branches as realmSet$color01, using color04Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color04Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color04Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color04Index);
        } else {
            proxyState.g().f(columnInfo.color04Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color05() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color05Index);
    }

    @Override
    public void realmSet$color05(String value) {
        // Same branches as realmSet$color01, using color05Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color05Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color05Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color05Index);
        } else {
            proxyState.g().f(columnInfo.color05Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color06() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color06Index);
    }

    @Override
    public void realmSet$color06(String value) {
        // Same branches as realmSet$color01, using color06Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color06Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color06Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color06Index);
        } else {
            proxyState.g().f(columnInfo.color06Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color07() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color07Index);
    }

    @Override
    public void realmSet$color07(String value) {
        // Same branches as realmSet$color01, using color07Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color07Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color07Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color07Index);
        } else {
            proxyState.g().f(columnInfo.color07Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color08() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color08Index);
    }

    @Override
    public void realmSet$color08(String value) {
        // Same branches as realmSet$color01, using color08Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color08Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color08Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color08Index);
        } else {
            proxyState.g().f(columnInfo.color08Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color09() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color09Index);
    }

    @Override
    public void realmSet$color09(String value) {
        // Same branches as realmSet$color01, using color09Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color09Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color09Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color09Index);
        } else {
            proxyState.g().f(columnInfo.color09Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color10() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color10Index);
    }

    @Override
    public void realmSet$color10(String value) {
        // Same branches as realmSet$color01, using color10Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color10Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color10Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color10Index);
        } else {
            proxyState.g().f(columnInfo.color10Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color11() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color11Index);
    }

    @Override
    public void realmSet$color11(String value) {
        // Same branches as realmSet$color01, using color11Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color11Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color11Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color11Index);
        } else {
            proxyState.g().f(columnInfo.color11Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color12() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color12Index);
    }

    @Override
    public void realmSet$color12(String value) {
        // Same branches as realmSet$color01, using color12Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color12Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color12Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color12Index);
        } else {
            proxyState.g().f(columnInfo.color12Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color13() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color13Index);
    }

    @Override
    public void realmSet$color13(String value) {
        // Same branches as realmSet$color01, using color13Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color13Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color13Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color13Index);
        } else {
            proxyState.g().f(columnInfo.color13Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color14() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color14Index);
    }

    @Override
    public void realmSet$color14(String value) {
        // Same branches as realmSet$color01, using color14Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color14Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color14Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color14Index);
        } else {
            proxyState.g().f(columnInfo.color14Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color15() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color15Index);
    }

    @Override
    public void realmSet$color15(String value) {
        // Same branches as realmSet$color01, using color15Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color15Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color15Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color15Index);
        } else {
            proxyState.g().f(columnInfo.color15Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color16() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color16Index);
    }

    @Override
    public void realmSet$color16(String value) {
        // Same branches as realmSet$color01, using color16Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color16Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color16Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color16Index);
        } else {
            proxyState.g().f(columnInfo.color16Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color17() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color17Index);
    }

    @Override
    public void realmSet$color17(String value) {
        // Same branches as realmSet$color01, using color17Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color17Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color17Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color17Index);
        } else {
            proxyState.g().f(columnInfo.color17Index, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color18() {
        proxyState.f().p();
        return proxyState.g().D(columnInfo.color18Index);
    }

    @Override
    public void realmSet$color18(String value) {
        // Same branches as realmSet$color01, using color18Index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.h().J(columnInfo.color18Index, row.M(), true);
            } else {
                row.h().K(columnInfo.color18Index, row.M(), value, true);
            }
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().y(columnInfo.color18Index);
        } else {
            proxyState.g().f(columnInfo.color18Index, value);
        }
    }

    /**
     * copyOrUpdate reaches another proxy's realm through this accessor to compare thread ids and
     * paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 here counts the properties added below; the class name must stay identical to the
        // one ChartColorsColumnInfo looks up.
        final OsObjectSchemaInfo.Builder b = new OsObjectSchemaInfo.Builder("", "ChartColors", false, 19, 0);
        // uuid is the only property whose flags are true, false, true; every color property below
        // passes false, false, false.
        b.b("", "uuid", RealmFieldType.STRING, true, false, true);
        b.b("", "color01", RealmFieldType.STRING, false, false, false);
        b.b("", "color02", RealmFieldType.STRING, false, false, false);
        b.b("", "color03", RealmFieldType.STRING, false, false, false);
        b.b("", "color04", RealmFieldType.STRING, false, false, false);
        b.b("", "color05", RealmFieldType.STRING, false, false, false);
        b.b("", "color06", RealmFieldType.STRING, false, false, false);
        b.b("", "color07", RealmFieldType.STRING, false, false, false);
        b.b("", "color08", RealmFieldType.STRING, false, false, false);
        b.b("", "color09", RealmFieldType.STRING, false, false, false);
        b.b("", "color10", RealmFieldType.STRING, false, false, false);
        b.b("", "color11", RealmFieldType.STRING, false, false, false);
        b.b("", "color12", RealmFieldType.STRING, false, false, false);
        b.b("", "color13", RealmFieldType.STRING, false, false, false);
        b.b("", "color14", RealmFieldType.STRING, false, false, false);
        b.b("", "color15", RealmFieldType.STRING, false, false, false);
        b.b("", "color16", RealmFieldType.STRING, false, false, false);
        b.b("", "color17", RealmFieldType.STRING, false, false, false);
        b.b("", "color18", RealmFieldType.STRING, false, false, false);
        return b.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Builds a fresh ChartColorsColumnInfo on every call, resolving all 19 keys from the given
     * schema info again.
     */
    public static ChartColorsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChartColorsColumnInfo(schemaInfo);
    }

    /**
     * Writes a new row from a standalone object and returns a proxy bound to it. Unlike
     * copyOrUpdate, it never looks for an existing row with the same uuid; it relies on the caller
     * having decided that a new row is wanted.
     */
    public static ChartColors insert(Realm realm, ChartColorsColumnInfo columnInfo, ChartColors object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is shared across one copy operation, so a source object already handled
        // returns the proxy made for it instead of a second row.
        RealmObjectProxy proxy = cache.get(object);
        if (proxy != null) {
            return (ChartColors) proxy;
        }

        Table table = realm.N0(ChartColors.class);
        // The import flags go to the builder, so how it treats the values set below depends on the
        // caller's flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.w(columnInfo.uuidIndex, object.realmGet$uuid());
        builder.w(columnInfo.color01Index, object.realmGet$color01());
        builder.w(columnInfo.color02Index, object.realmGet$color02());
        builder.w(columnInfo.color03Index, object.realmGet$color03());
        builder.w(columnInfo.color04Index, object.realmGet$color04());
        builder.w(columnInfo.color05Index, object.realmGet$color05());
        builder.w(columnInfo.color06Index, object.realmGet$color06());
        builder.w(columnInfo.color07Index, object.realmGet$color07());
        builder.w(columnInfo.color08Index, object.realmGet$color08());
        builder.w(columnInfo.color09Index, object.realmGet$color09());
        builder.w(columnInfo.color10Index, object.realmGet$color10());
        builder.w(columnInfo.color11Index, object.realmGet$color11());
        builder.w(columnInfo.color12Index, object.realmGet$color12());
        builder.w(columnInfo.color13Index, object.realmGet$color13());
        builder.w(columnInfo.color14Index, object.realmGet$color14());
        builder.w(columnInfo.color15Index, object.realmGet$color15());
        builder.w(columnInfo.color16Index, object.realmGet$color16());
        builder.w(columnInfo.color17Index, object.realmGet$color17());
        builder.w(columnInfo.color18Index, object.realmGet$color18());

        // createNewObject() creates the row from the values set above. The proxy is cached before it is
        // returned, so later references to the same source reuse it.
        com_brivinia_runrunit_model_realm_ChartColorsRealmProxy realmObjectCopy = newProxyFromRow(realm, builder.createNewObject());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns a proxy for object in this realm, reusing, updating or inserting as needed. Example:
     * with update true and source uuid "a" found at row 3, a proxy on row 3 is built, cached and
     * overwritten with the source's values; if "a" is absent, the call falls through to insert and
     * a new row is made.
     */
    public static ChartColors copyOrUpdate(Realm realm, ChartColorsColumnInfo columnInfo, ChartColors object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied by value like standalone objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            final io.realm.BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().f();
            if (otherRealm != null) {
                // Proxies whose Realm has a different threadId are rejected rather than copied, as the
                // message states.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live proxy already in a realm with the same R() path is returned as it is,
                // with nothing copied.
                if (otherRealm.R().equals(realm.R())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check but is only used when an existing row is
        // found.
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChartColors) cachedRealmObject;
        }

        com_brivinia_runrunit_model_realm_ChartColorsRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.N0(ChartColors.class);
            long pkColumnKey = columnInfo.uuidIndex;
            String value = object.realmGet$uuid();
            // The lookup uses the uuid column key, so matching is by primary key value only; a -1L
            // result means no row holds that value.
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex == -1L) {
                // Clearing update here sends a missing key down the insert path instead of
                // updateProxy, which needs an existing row.
                update = false;
            } else {
                try {
                    // The existing row is handed to the new proxy through the object context from
                    // BaseRealm.objectContext. set(...) must run before the constructor, and a() in the finally
                    // block clears the context even if construction throws, so the row never
                    // carries over into the next proxy built from that context.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new com_brivinia_runrunit_model_realm_ChartColorsRealmProxy();
                    // Caching before updateProxy runs means a repeat of the same source during
                    // this operation reuses this proxy.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        // realmObjectCopy is non-null exactly when update is still true here, because both are
        // decided by the same lookup.
        return update ? updateProxy(realm, columnInfo, realmObjectCopy, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Copies the row's values into a new plain ChartColors, guarding depth with the cache.
     * Example: maxDepth 1 and currentDepth 2 returns null; an object first cached at depth 2 and
     * met again at depth 1 is refilled and its minDepth becomes 1, while a later visit at depth 3
     * returns the cached copy untouched.
     */
    public static ChartColors createDetachedCopy(ChartColors realmobject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmobject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmobject);
        final ChartColors standaloneObject;
        if (cachedObject == null) {
            // The copy is a plain ChartColors, not this proxy class, so the uuid setter called
            // below is the model's own, not the throwing proxy override.
            standaloneObject = new ChartColors();
            cache.put(realmobject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy already made at this depth or shallower is complete enough; only a shallower
            // visit refills it.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChartColors) cachedObject.object;
            }
            standaloneObject = (ChartColors) cachedObject.object;
            cachedObject.minDepth = currentDepth; // Reset min depth
        }

        standaloneObject.realmSet$uuid(realmobject.realmGet$uuid());
        standaloneObject.realmSet$color01(realmobject.realmGet$color01());
        standaloneObject.realmSet$color02(realmobject.realmGet$color02());
        standaloneObject.realmSet$color03(realmobject.realmGet$color03());
        standaloneObject.realmSet$color04(realmobject.realmGet$color04());
        standaloneObject.realmSet$color05(realmobject.realmGet$color05());
        standaloneObject.realmSet$color06(realmobject.realmGet$color06());
        standaloneObject.realmSet$color07(realmobject.realmGet$color07());
        standaloneObject.realmSet$color08(realmobject.realmGet$color08());
        standaloneObject.realmSet$color09(realmobject.realmGet$color09());
        standaloneObject.realmSet$color10(realmobject.realmGet$color10());
        standaloneObject.realmSet$color11(realmobject.realmGet$color11());
        standaloneObject.realmSet$color12(realmobject.realmGet$color12());
        standaloneObject.realmSet$color13(realmobject.realmGet$color13());
        standaloneObject.realmSet$color14(realmobject.realmGet$color14());
        standaloneObject.realmSet$color15(realmobject.realmGet$color15());
        standaloneObject.realmSet$color16(realmobject.realmGet$color16());
        standaloneObject.realmSet$color17(realmobject.realmGet$color17());
        standaloneObject.realmSet$color18(realmobject.realmGet$color18());

        return standaloneObject;
    }

    /**
     * Wraps an existing row in a new proxy: the context is set, the constructor picks it up
     * through realm$injectObjectContext, then a() clears it. Column info here comes from the
     * realm's schema rather than from a caller argument.
     */
    public static com_brivinia_runrunit_model_realm_ChartColorsRealmProxy newProxyFromRow(io.realm.BaseRealm realm, io.realm.internal.Row row) {
        final io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChartColors.class), false, Collections.<String> emptyList());
        com_brivinia_runrunit_model_realm_ChartColorsRealmProxy obj = new com_brivinia_runrunit_model_realm_ChartColorsRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every column of the row behind realmObject with the source's values, including
     * null colors, and returns realmObject itself. The flags reach the builder as in insert.
     */
    public static ChartColors updateProxy(Realm realm, ChartColorsColumnInfo columnInfo, ChartColors realmObject, ChartColors source, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.N0(ChartColors.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // When reached from copyOrUpdate, uuid is the value that located this row, so the key
        // stays the same.
        builder.w(columnInfo.uuidIndex, source.realmGet$uuid());
        builder.w(columnInfo.color01Index, source.realmGet$color01());
        builder.w(columnInfo.color02Index, source.realmGet$color02());
        builder.w(columnInfo.color03Index, source.realmGet$color03());
        builder.w(columnInfo.color04Index, source.realmGet$color04());
        builder.w(columnInfo.color05Index, source.realmGet$color05());
        builder.w(columnInfo.color06Index, source.realmGet$color06());
        builder.w(columnInfo.color07Index, source.realmGet$color07());
        builder.w(columnInfo.color08Index, source.realmGet$color08());
        builder.w(columnInfo.color09Index, source.realmGet$color09());
        builder.w(columnInfo.color10Index, source.realmGet$color10());
        builder.w(columnInfo.color11Index, source.realmGet$color11());
        builder.w(columnInfo.color12Index, source.realmGet$color12());
        builder.w(columnInfo.color13Index, source.realmGet$color13());
        builder.w(columnInfo.color14Index, source.realmGet$color14());
        builder.w(columnInfo.color15Index, source.realmGet$color15());
        builder.w(columnInfo.color16Index, source.realmGet$color16());
        builder.w(columnInfo.color17Index, source.realmGet$color17());
        builder.w(columnInfo.color18Index, source.realmGet$color18());
        // Insert ends with createNewObject() and wraps a new row. This method instead ends with updateExistingTopLevelObject() and returns
        // the proxy the caller passed in.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that fails RealmObject.isValid prints a fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like "ChartColors = proxy[{uuid:a},{color01:null},...,{color18:null}]",
        // each property in its own braces and comma-separated.
        StringBuilder stringBuilder = new StringBuilder("ChartColors = proxy[");
        stringBuilder.append("{uuid:");
        // uuid has no null fallback, but StringBuilder.append prints a null String as "null"
        // anyway, so the result matches the color entries.
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color01:");
        stringBuilder.append(realmGet$color01() != null ? realmGet$color01() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color02:");
        stringBuilder.append(realmGet$color02() != null ? realmGet$color02() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color03:");
        stringBuilder.append(realmGet$color03() != null ? realmGet$color03() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color04:");
        stringBuilder.append(realmGet$color04() != null ? realmGet$color04() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color05:");
        stringBuilder.append(realmGet$color05() != null ? realmGet$color05() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color06:");
        stringBuilder.append(realmGet$color06() != null ? realmGet$color06() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color07:");
        stringBuilder.append(realmGet$color07() != null ? realmGet$color07() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color08:");
        stringBuilder.append(realmGet$color08() != null ? realmGet$color08() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color09:");
        stringBuilder.append(realmGet$color09() != null ? realmGet$color09() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color10:");
        stringBuilder.append(realmGet$color10() != null ? realmGet$color10() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color11:");
        stringBuilder.append(realmGet$color11() != null ? realmGet$color11() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color12:");
        stringBuilder.append(realmGet$color12() != null ? realmGet$color12() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color13:");
        stringBuilder.append(realmGet$color13() != null ? realmGet$color13() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color14:");
        stringBuilder.append(realmGet$color14() != null ? realmGet$color14() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color15:");
        stringBuilder.append(realmGet$color15() != null ? realmGet$color15() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color16:");
        stringBuilder.append(realmGet$color16() != null ? realmGet$color16() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color17:");
        stringBuilder.append(realmGet$color17() != null ? realmGet$color17() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color18:");
        stringBuilder.append(realmGet$color18() != null ? realmGet$color18() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values equals compares, so equal proxies hash alike; frozen state and
     * version are left out, which only makes some unequal proxies share a hash.
     */
    @Override
    public int hashCode() {
        // realmName is the R() string that equals treats as the path, tableName comes from the
        // row's table and rowIndex from M().
        String realmName = proxyState.f().R();
        String tableName = proxyState.g().h().r();
        long rowIndex = proxyState.g().M();

        // Seed 17 and multiplier 31 mix the parts in order; a null name adds 0. Example: both
        // names null and rowIndex 5 give 17, 527, 16337, then 506447 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-ing the high 32 bits into the low ones keeps rows whose keys differ only above bit
        // 31 from colliding; for keys below 2^31 the part is the key itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and match on path, frozen state,
     * version id, table name and row key, in that order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact getClass test makes a plain ChartColors never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_brivinia_runrunit_model_realm_ChartColorsRealmProxy aChartColors = (com_brivinia_runrunit_model_realm_ChartColorsRealmProxy)o;

        io.realm.BaseRealm realm = proxyState.f();
        io.realm.BaseRealm otherRealm = aChartColors.proxyState.f();
        String path = realm.R();
        String otherPath = otherRealm.R();
        // Null-safe path comparison: two null paths count as equal, a null against a non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the path, isFrozen() and the version id must also match, so the same row seen at two
        // versions is unequal. hashCode ignores both, and equal objects still hash alike.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // The table name comparison is null-safe the same way as the path.
        String tableName = proxyState.g().h().r();
        String otherTableName = aChartColors.proxyState.g().h().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row keys from M() must match; two rows in the same table at the same version
        // differ only here.
        return proxyState.g().M() == aChartColors.proxyState.g().M();
    }
}
