/*
 * Orders StickerConfigModel objects by their getTx() value using Kotlin's compareValues, which
 * sorts null values before non-null ones.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.model.StickerConfigModel;

import java.util.Comparator;

public final class StickerTextComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((StickerConfigModel) obj).getTx(), ((StickerConfigModel) obj2).getTx());
    }
}
