/*
 * Declares seven int constants, 0x7f110000 to 0x7f110006, in ASCII order of their names, with the
 * same private-constructor, stateless shape as R$string.
 */
package com.melnetec.qmssl;

public final class R$xml
{
  private R$xml()
  {
  }

  public static final int backup_rules = 0x7f110000;
  public static final int data_extraction_rules = 0x7f110001;
  public static final int standalone_badge = 0x7f110002;
  public static final int standalone_badge_gravity_bottom_end = 0x7f110003;
  public static final int standalone_badge_gravity_bottom_start = 0x7f110004;
  public static final int standalone_badge_gravity_top_start = 0x7f110005;
  public static final int standalone_badge_offset = 0x7f110006;
}
