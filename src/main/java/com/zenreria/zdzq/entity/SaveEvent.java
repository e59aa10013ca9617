package com.zenreria.zdzq.entity;

/**
 * EventBus event posted after a timetable cell is saved or cleared, so the grid reloads.
 */
public class SaveEvent {
}
