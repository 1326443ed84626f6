// Stands in for LitePal (org.litepal:core, not served here): a small ORM over android.database.sqlite.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Xml
import org.litepal.crud.LitePalSupport
import org.xmlpull.v1.XmlPullParser
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {

    private lateinit var db: SQLiteDatabase

    /** Opens the database named in assets/litepal.xml and creates a table per listed model. */
    @JvmStatic
    fun initialize(context: Context) {
        // The database is opened and its tables are created at once here, unlike LitePal, whose
        // initialize only keeps the context and opens the database on first use.
        var dbName = "litepal"
        val models = mutableListOf<String>()
        context.assets.open("litepal.xml").use { input ->
            val parser = Xml.newPullParser()
            parser.setInput(input, "UTF-8")
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name) {
                    "dbname" -> dbName = parser.getAttributeValue(null, "value")
                    "mapping" -> models += parser.getAttributeValue(null, "class")
                }
            }
        }
        if (::db.isInitialized) db.close()
        db = context.openOrCreateDatabase("$dbName.db", Context.MODE_PRIVATE, null)
        for (name in models) {
            val type = Class.forName(name)
            val columns = columnsOf(type).filter { it.name != "id" }.joinToString("") {
                ", " + it.name + if (it.type == String::class.java) " TEXT" else if (isReal(it.type)) " REAL" else " INTEGER"
            }
            // An existing table is left as it is and any version in litepal.xml is ignored, unlike
            // LitePal, which alters tables when that version rises.
            db.execSQL("CREATE TABLE IF NOT EXISTS ${tableOf(type)} (id INTEGER PRIMARY KEY AUTOINCREMENT$columns)")
        }
    }

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>): MutableList<T> = query(modelClass, null)

    /** conditions: a where clause followed by its ? values; none deletes every row. */
    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String?): Int =
        db.delete(tableOf(modelClass), conditions.firstOrNull(), conditions.drop(1).toTypedArray())

    @JvmStatic
    fun order(column: String) = FluentQuery(column)

    class FluentQuery(private val orderBy: String) {
        fun <T> find(modelClass: Class<T>): MutableList<T> = query(modelClass, orderBy)
    }

    internal fun save(model: LitePalSupport): Boolean {
        val values = ContentValues()
        for (f in columnsOf(model.javaClass)) {
            if (f.name == "id") continue
            when (val v = f.get(model)) {
                null -> values.putNull(f.name)
                is Boolean -> values.put(f.name, if (v) 1 else 0)
                is Number -> if (isReal(f.type)) values.put(f.name, v.toDouble()) else values.put(f.name, v.toLong())
                else -> values.put(f.name, v.toString())
            }
        }
        val table = tableOf(model.javaClass)
        if (model.baseObjId > 0) {
            return db.update(table, values, "id = ?", arrayOf(model.baseObjId.toString())) > 0
        }
        model.baseObjId = db.insert(table, null, values)
        columnsOf(model.javaClass).find { it.name == "id" }?.let { setValue(model, it, model.baseObjId) }
        return model.baseObjId > 0
    }

    internal fun delete(model: LitePalSupport): Int {
        if (model.baseObjId <= 0) return 0
        val count = db.delete(tableOf(model.javaClass), "id = ?", arrayOf(model.baseObjId.toString()))
        model.baseObjId = 0
        return count
    }

    private fun <T> query(modelClass: Class<T>, orderBy: String?): MutableList<T> {
        val fields = columnsOf(modelClass)
        val list = mutableListOf<T>()
        db.query(tableOf(modelClass), null, null, null, null, null, orderBy).use { c ->
            while (c.moveToNext()) {
                val ctor = modelClass.getDeclaredConstructor().apply { isAccessible = true }
                val model = ctor.newInstance()
                (model as LitePalSupport).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"))
                for (f in fields) {
                    val i = c.getColumnIndex(f.name)
                    if (i >= 0) setValue(model, f, read(c, i, f.type))
                }
                list += model
            }
        }
        return list
    }

    private fun read(c: Cursor, i: Int, type: Class<*>): Any? = when {
        c.isNull(i) -> null
        type == String::class.java -> c.getString(i)
        isReal(type) -> c.getDouble(i)
        else -> c.getLong(i)
    }

    private fun setValue(model: Any, f: Field, value: Any?) {
        val v = when (f.type) {
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> (value as Number?)?.toInt()
            Short::class.javaPrimitiveType, Short::class.javaObjectType -> (value as Number?)?.toShort()
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> (value as Number?)?.toFloat()
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> (value as Number?)?.let { it.toLong() != 0L }
            else -> value
        }
        if (v != null || !f.type.isPrimitive) f.set(model, v)
    }

    private fun isReal(type: Class<*>) = type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType ||
        type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType

    /**
     * Only these types become columns, unlike LitePal, which also stores fields such as
     * java.util.Date and byte[].
     */
    private val supported = setOf(
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaPrimitiveType,
        Long::class.javaObjectType, Short::class.javaPrimitiveType, Short::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Float::class.javaPrimitiveType,
        Float::class.javaObjectType, Double::class.javaPrimitiveType, Double::class.javaObjectType
    )

    /** Persisted fields: every non-static, non-transient field of a supported type, up to LitePalSupport. */
    private fun columnsOf(type: Class<*>): List<Field> {
        val fields = mutableListOf<Field>()
        var c: Class<*>? = type
        while (c != null && c != LitePalSupport::class.java) {
            c.declaredFields.filter {
                !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && it.type in supported
            }.forEach { it.isAccessible = true; fields += it }
            c = c.superclass
        }
        return fields
    }

    private fun tableOf(type: Class<*>) = type.simpleName.lowercase()
}
