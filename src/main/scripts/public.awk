# Writes the public.xml that aapt gets from the committed R.java files, so that every
# resource keeps the id they give it: one <public> a constant, and an <item> for each id,
# which aapt 1 wants defined in a values file.
BEGIN { print "<resources>" }
/static final class/ { type = $5 }
/static final int/ {
    line = $0
    sub(/.*static final int /, "", line)
    gsub(/[ ;]/, "", line)
    split(line, kv, "=")
    if (seen[type "/" kv[1]]++) next
    if (type == "id") printf "    <item type=\"id\" name=\"%s\" />\n", kv[1]
    printf "    <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", type, kv[1], kv[2]
}
END { print "</resources>" }
