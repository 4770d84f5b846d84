package app.uicore;

public enum AnimLevel {
  /**
   * high end animation effect
   */
  HIGN_END(1),
  /**
   * middle end animation effect
   */
  MID_END(2),
  /**
   * low end animation effect
   */
  LOW_END(3),
  /**
   * extremely low end animation effect
   */
  ULTRA_LOW_END(4);

  /**
   * A smaller level means a more capable device. This matches the values read by
   * UiUtils.readAnimLevel.
   */
  public final int level;

  private AnimLevel(int level) {
    this.level = level;
  }

  /**
   * Values outside 1 to 4 throw, including the -1 that marks an unread level.
   */
  public static AnimLevel fromLevel(int level) {
    for (AnimLevel value : AnimLevel.values()) {
      if (value.level == level) {
        return value;
      }
    }

    throw new IllegalArgumentException("AnimLevel Invalid int value");
  }
}
