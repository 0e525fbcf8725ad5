// Stand-in for io.realm.RealmRecyclerViewAdapter (Realm's adapters library, in-memory Realm
// replacement): a RecyclerView adapter over an ordered Realm collection. With autoUpdate it listens
// to the collection while attached to a RecyclerView and redraws its rows after each committed
// write transaction.
package io.realm;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Redraws every row with notifyDataSetChanged after each change, unlike Realm's adapter, which
 * passes the collection's fine-grained changes to the notifyItemRange calls.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {
    private final boolean autoUpdate;
    private final OrderedRealmCollection<T> adapterData;
    private final RealmChangeListener<Object> listener;

    /**
     * Unmanaged data is accepted here and simply never updates, unlike Realm's adapter, which
     * throws IllegalStateException for it.
     */
    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.adapterData = data;
        this.autoUpdate = autoUpdate;
        this.listener = autoUpdate ? new RealmChangeListener<Object>() {
            @Override
            public void onChange(Object collection) {
                notifyDataSetChanged();
            }
        } : null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (autoUpdate) {
            addListener(adapterData);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (autoUpdate) {
            removeListener(adapterData);
        }
    }

    @Override
    public int getItemCount() {
        return adapterData == null ? 0 : adapterData.size();
    }

    public T getItem(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Only indexes >= 0 are allowed. Input was: " + index);
        }
        return adapterData == null || index >= adapterData.size() ? null : adapterData.get(index);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void addListener(OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults) {
            ((RealmResults) data).addChangeListener((RealmChangeListener) listener);
        } else if (data instanceof RealmList && ((RealmList) data).isManaged()) {
            ((RealmList) data).addChangeListener((RealmChangeListener) listener);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void removeListener(OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults) {
            ((RealmResults) data).removeChangeListener((RealmChangeListener) listener);
        } else if (data instanceof RealmList) {
            ((RealmList) data).removeChangeListener((RealmChangeListener) listener);
        }
    }
}
