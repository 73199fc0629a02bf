package com.calnobex.commons.data;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A record that keeps a list of elements
 */
public class RecordList<E> extends Record {
    private final List<E> list;

    public RecordList(Record parent) {
        list = new ArrayList<>();
    }

    public RecordList(Database database, long id, int size) {
        list = new ArrayList<>(size);
    }

    /**
     * Returns a copy of the elements
     */
    public List<E> getList() {
        return new ArrayList<>(list);
    }

    public E get(int index) {
        return list.get(index);
    }

    public void add(E element) {
        list.add(element);
    }

    public void addAll(Collection<? extends E> elements) {
        list.addAll(elements);
    }

    public void clear() {
        list.clear();
    }

    /**
     * The class a loaded list rebuilds its elements as; plain values are kept as stored
     */
    Class<?> getElementClass() {
        return Object.class;
    }

    @Override
    Serializable store() {
        ArrayList<Serializable> stored = new ArrayList<>();
        for (E element : list) {
            stored.add(storedForm(element));
        }
        return stored;
    }

    @Override
    @SuppressWarnings("unchecked")
    void restore(Database database, long id, Object stored) throws IOException {
        for (Object element : (List<?>) stored) {
            list.add((E) database.rebuild(getElementClass(), id, element));
        }
    }
}
