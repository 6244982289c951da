/*
 * Cache contract for tips, adding the choice of one random tip.
 */
package com.syviza.data.cache;

import com.annimon.stream.Optional;
import com.syviza.data.entity.Tip;

import java.util.List;

public interface TipCache extends Cache<List<Tip>> {

    Optional<Tip> getRandomTip();
}
