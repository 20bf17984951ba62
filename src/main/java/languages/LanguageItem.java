/*
 * Holds one language choice whose selected flag can change, while name, code and flag are fixed at
 * construction.
 */
package languages;

import java.util.Objects;

/** A language row; equal by name, code and flag, whatever its selection. */
public class LanguageItem {
    private final String name;
    private final String code;
    /**
     * This is the only mutable field, and it is left out of equals and hashCode, so toggling it
     * keeps an item findable in hash sets and maps.
     */
    private boolean selected;
    private final int flag;

    public LanguageItem(String name, String code, boolean selected, int flag) {
        this.name = name;
        this.code = code;
        this.selected = selected;
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getFlag() {
        return flag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LanguageItem)) return false;
        LanguageItem other = (LanguageItem) o;
        // Objects.equals lets a null name or code match another null without throwing.
        return flag == other.flag && Objects.equals(name, other.name) && Objects.equals(code, other.code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, code, flag);
    }
}
