# Writes R.java for one library package: the symbols of its R.txt (second file) with the app's values
# from the app's R.txt (first file). Symbols the app's table lacks are skipped.
FNR == NR { key = $2 " " $3; v = $4; for (i = 5; i <= NF; i++) v = v " " $i; val[key] = v; typ[key] = $1; next }
{ key = $2 " " $3
  if (!(key in val) || seen[key]++) next
  if (!($2 in order)) { order[$2] = ++n; names[n] = $2 }
  lines[$2] = lines[$2] "    public static final " typ[key] " " $3 " = " val[key] ";\n" }
END {
  print "package " pkg ";\n\npublic final class R {"
  for (i = 1; i <= n; i++) { t = names[i]; printf "  public static final class %s {\n%s  }\n", t, lines[t] }
  print "}" }
