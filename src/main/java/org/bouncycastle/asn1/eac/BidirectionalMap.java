/*
 * A Hashtable that also keeps a second table mapping each value back to its key, filled by put, so
 * getReverse can find a key from its value. The other Map default methods, such as compute, merge
 * and replaceAll, are handed to the j$ library's default Map implementations, which operate on
 * this map.
 */
package org.bouncycastle.asn1.eac;

import android.annotation.NonNull;
import android.annotation.Nullable;

import j$.util.Map;
import j$.util.Map$_CC;
import j$.util.function.BiConsumer;
import j$.util.function.BiFunction;
import j$.util.function.Function;

import java.util.Hashtable;

public class BidirectionalMap
    extends Hashtable
    implements Map
{
    private static final long serialVersionUID = -7457289971962812909L;

    /**
     * Value-to-key table; if two keys are put with the same value, it keeps only the key that was
     * put last.
     */
    Hashtable reverseMap = new Hashtable();

    public BidirectionalMap()
    {
        super();
    }

    @Override
    @Nullable
    public Object compute(Object key, @NonNull BiFunction remappingFunction)
    {
        // Each override of this kind passes this map as the target to the library's default Map
        // body instead of using Hashtable's own method.
        return Map$_CC.$default$compute(this, key, remappingFunction);
    }

    @Override
    @Nullable
    public Object computeIfAbsent(Object key, @NonNull Function mappingFunction)
    {
        return Map$_CC.$default$computeIfAbsent(this, key, mappingFunction);
    }

    @Override
    @Nullable
    public Object computeIfPresent(Object key, @NonNull BiFunction remappingFunction)
    {
        return Map$_CC.$default$computeIfPresent(this, key, remappingFunction);
    }

    @Override
    public void forEach(@NonNull BiConsumer action)
    {
        Map$_CC.$default$forEach(this, action);
    }

    @Override
    @Nullable
    public Object getOrDefault(@Nullable Object key, @Nullable Object defaultValue)
    {
        return Map$_CC.$default$getOrDefault(this, key, defaultValue);
    }

    public Object getReverse(Object obj)
    {
        // Returns null when no put has stored obj as a value.
        return reverseMap.get(obj);
    }

    @Override
    @Nullable
    public Object merge(Object key, @NonNull Object value, @NonNull BiFunction remappingFunction)
    {
        return Map$_CC.$default$merge(this, key, value, remappingFunction);
    }

    @Override
    public Object put(Object jurisdictionCountry, Object idIso3166)
    {
        // The reverse entry is written first, so a null key or a null value makes Hashtable throw
        // NullPointerException here and neither table changes.
        reverseMap.put(idIso3166, jurisdictionCountry);
        return super.put(jurisdictionCountry, idIso3166);
    }

    @Override
    @Nullable
    public Object putIfAbsent(Object key, Object value)
    {
        return Map$_CC.$default$putIfAbsent(this, key, value);
    }

    @Override
    public boolean remove(@Nullable Object key, @Nullable Object value)
    {
        return Map$_CC.$default$remove(this, key, value);
    }

    @Override
    @Nullable
    public Object replace(Object key, Object value)
    {
        return Map$_CC.$default$replace(this, key, value);
    }

    @Override
    public boolean replace(Object key, @Nullable Object oldValue, Object newValue)
    {
        return Map$_CC.$default$replace(this, key, oldValue, newValue);
    }

    @Override
    public void replaceAll(@NonNull BiFunction function)
    {
        Map$_CC.$default$replaceAll(this, function);
    }
}
