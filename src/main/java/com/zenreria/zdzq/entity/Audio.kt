/*
 * An audio record with name, image, type and res strings, saved through LitePal.
 */
package com.zenreria.zdzq.entity

import org.litepal.crud.LitePalSupport

data class Audio(
    var name: String,
    var image: String,
    var type: String,
    var res: String
) : LitePalSupport()
