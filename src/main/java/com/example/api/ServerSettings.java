/*
 * Holds the settings parsed by ServerSettingsParser: numbers, times, strings, a Wager, two String
 * arrays and a list of TableState items. Each group of fields is filled by one parser step. A
 * field whose step failed keeps the Java default or the initializer given here.
 */
package com.example.api;

import com.example.poker.Wager;
import java.util.List;

public class ServerSettings {

    /**
     * Always 13; no method in this class changes it.
     */
    private int typeCode = 13;
    /**
     * level through padding, the three times, tooltip, hint, mode, hidden and both maxima come
     * from the root's own attributes in fillBasics.
     */
    private int level;
    private int retryCount;
    private int offset;
    private int padding;
    private long startTime;
    private long endTime;
    private long lastUpdate;
    private String title = "";
    private String label = "";
    private String hint = "";
    private String tooltip = "";
    private String summary = "";
    /**
     * Starts at 1 and is overwritten only if fillBasics reaches it without an earlier number
     * failure.
     */
    private int mode = 1;
    private String url = "";
    /**
     * Raw list of TableState, set only when the reply has a jvs child; otherwise it stays null.
     */
    private List items;
    /**
     * Both start at 400. fillBasics replaces each one separately when its attribute parses, and
     * skips both when an earlier required number fails.
     */
    private int maxWidth = 400;
    private int maxHeight = 400;
    /**
     * height, margin, spacing, radius and opacity are filled together by fillRates from the irtwn
     * child.
     */
    private int height;
    private int margin;
    private int spacing;
    private int radius;
    private int opacity;
    /**
     * rotation, scale, columns and rows come from the hfrn child through fillLimits. A failure
     * stops at the first bad value, so the values before it stay set.
     */
    private int rotation;
    private int scale;
    private int columns;
    private int rows;
    /**
     * Wager created by fillNetwork and attached before its own numbers are parsed, so it is
     * present even when those numbers fail.
     */
    private Wager profile;
    /**
     * True only when the dpian attribute is exactly 1.
     */
    private boolean enabled;
    private int sortOrder;
    /**
     * tags and aliases each hold six attribute values in a set order, and absent attributes become
     * null entries.
     */
    private String[] tags;
    private String[] aliases;
    /**
     * priority through weight, along with title, come from the cards child in fillHosts.
     */
    private int priority;
    private int flags;
    private int state;
    private int speed;
    private int delay;
    private int duration;
    private int volume;
    private int weight;
    /**
     * Set in fillBasics; any value other than true, in any letter case, gives false.
     */
    private boolean hidden;

    public int getPadding() {
        return padding;
    }

    public List getItems() {
        return items;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setProfile(Wager profile) {
        this.profile = profile;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setAliases(String[] aliases) {
        this.aliases = aliases;
    }

    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getColumns() {
        return columns;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public String getTitle() {
        return title;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getLabel() {
        return label;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getFlags() {
        return flags;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getVolume() {
        return volume;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getState() {
        return state;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getWeight() {
        return weight;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getDuration() {
        return duration;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getDelay() {
        return delay;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSpeed() {
        return speed;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public int getOffset() {
        return offset;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public int getMode() {
        return mode;
    }

}
