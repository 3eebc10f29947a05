/*
 * Mutable request holder made of a fixed code, user credentials, a group id, two flags and an
 * integer-to-integer group map, all filled in through setters.
 */
package com.example.api;

import java.util.Map;

public class BrowseGroupRequest {
    /**
     * Fixed at 58 for every instance, because there is no setter.
     */
    private int code = 58;
    private String userName;
    private String password;
    private int groupId;
    private boolean allSelected;
    private boolean allShown;
    /**
     * Stays null until setGroupMap is called. The getter hands back the stored map reference
     * itself, so changes a caller makes through it show up in this request.
     */
    private Map<Integer, Integer> groupMap;

    public int getCode() { return code; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public int getGroupId() { return groupId; }
    public void setGroupId(int groupId) { this.groupId = groupId; }
    public boolean isAllSelected() { return allSelected; }
    public void setAllSelected(boolean allSelected) { this.allSelected = allSelected; }
    public boolean isAllShown() { return allShown; }
    public void setAllShown(boolean allShown) { this.allShown = allShown; }
    public Map<Integer, Integer> getGroupMap() { return groupMap; }
    public void setGroupMap(Map<Integer, Integer> groupMap) { this.groupMap = groupMap; }
}
