// Stand-in for terrablender.api.RegionType.
package terrablender.api;

public enum RegionType { OVERWORLD }
