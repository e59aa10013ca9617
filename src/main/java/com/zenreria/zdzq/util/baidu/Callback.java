/*
 * Result listener: implementers must handle onSuccess, while onFail is ignored by default.
 */
package com.zenreria.zdzq.util.baidu;

public interface Callback {

    void onSuccess(String result);

    default void onFail(String msg) {
    }

}
